/*
 * Lets the projector screen set one of four boolean options on a TileEntityLaserProjector on the
 * server, choosing the option by a string key. The buffer holds the boolean, then the key as a
 * UTF-8 string, then x, y and z ints, and fromBytes reads them in that order. onMessage queues
 * processMessage through func_152344_a. processMessage checks the distance to the block, finds the
 * projector and applies the value to whichever key matches.
 */
package EVMEVO.LaserMod.network;

import EVMEVO.LaserMod.tileentity.TileEntityLaserProjector;
import EVMEVO.LaserMod.utils.Utils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/** Packet sent to the Server<br>
 * Is used to send the boolean values of the {@link TileEntityLaserProjector} to the Server: the key
 * "itemMode", "textMode", "Rot" or "linesRot" names the value.
 */
public class PacketSendBooleanItemMod implements IMessage
{
	private boolean messageValid;

	private boolean value;
	/**
	 * Selects the target option; only "itemMode", "textMode", "Rot" and "linesRot" have any
	 * effect.
	 */
	private String DestField;

	private int x;
	private int y;
	private int z;

	/** Default constructor needed, otherwise the Game will crash */
	public PacketSendBooleanItemMod()
	{
		this.messageValid=false;
	}

	public PacketSendBooleanItemMod(boolean value,BlockPos ProjPos,String DestField)
	{
		this.value=value;
		this.DestField=DestField;
		this.x=ProjPos.func_177958_n();
		this.y=ProjPos.func_177956_o();
		this.z=ProjPos.func_177952_p();
		this.messageValid = true;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		try
		{
			value = buf.readBoolean();
			// The variable-length string sits between the boolean and the ints, so reading the
			// ints before it would shift every later value.
			DestField = ByteBufUtils.readUTF8String(buf);
			x = buf.readInt();
			y = buf.readInt();
			z = buf.readInt();
		}
		catch (IndexOutOfBoundsException ioe)
		{
			Utils.getLogger().catching(ioe);
			return;
		}
		messageValid = true;
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		if (!messageValid) return;
		buf.writeBoolean(value);
		ByteBufUtils.writeUTF8String(buf,DestField);
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	public static class Handler implements IMessageHandler<PacketSendBooleanItemMod, IMessage>
	{
		@Override
		public IMessage onMessage(PacketSendBooleanItemMod message, MessageContext ctx)
		{
			// Messages that were not read completely, or that arrive on the client, are skipped.
			if (!message.messageValid || ctx.side != Side.SERVER) return null;
			FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> processMessage(message, ctx));
			return null;
		}

		void processMessage(PacketSendBooleanItemMod message, MessageContext ctx)
		{
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			BlockPos pos = new BlockPos(message.x,message.y,message.z);
			// The player-to-centre value (coordinates plus 0.5) must not exceed 64.0D for the
			// change to apply.
			if (player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) > 64.0D) return;
			TileEntity tile_entity = player.field_70170_p.func_175625_s(pos);
			if (tile_entity instanceof TileEntityLaserProjector)
			{
				TileEntityLaserProjector te = (TileEntityLaserProjector)tile_entity;
				String Name = message.DestField;
				// Each key is tested separately with case-sensitive equals. For example, "Rot"
				// with true calls setDoesRotate(true), while an unrecognised key changes nothing
				// but still reaches sync.
				if (Name.equals("itemMode")) te.ItemMode = message.value;
				if (Name.equals("textMode")) te.TextMode = message.value;
				if (Name.equals("Rot")) te.setDoesRotate(message.value);
				if (Name.equals("linesRot")) te.setDoesMoreLinesRot(message.value);
				te.sync();
			}
		}
	}
}
