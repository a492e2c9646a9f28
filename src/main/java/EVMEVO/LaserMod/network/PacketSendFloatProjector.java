/*
 * Carries one projector slider value with a field key and a block position to the server. The
 * handler multiplies the value by the range for that key and passes the result to the matching
 * TileEntityLaserProjector setter. The buffer order is float, UTF-8 key, then x, y and z ints.
 * onMessage queues processMessage through func_152344_a for complete messages received on the
 * server. processMessage checks the distance, applies at most one setter and always calls sync
 * once it has found a projector.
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
 * Is used to send a slider value (0 to 1) of the GuiLaserHoloProjector to the Server. The screen
 * loads each slider as the projector's value divided by its range, so the range is multiplied
 * back here: scale 2, height 3, rotation 360, rotationSpeed 2.
 */
public class PacketSendFloatProjector implements IMessage
{
	private boolean messageValid;

	private float value;
	/**
	 * One of "scale", "height", "rotation" or "rotationSpeed"; any other key leaves every setter
	 * uncalled.
	 */
	private String DestField;

	private int x;
	private int y;
	private int z;

	/** Default constructor needed, otherwise the Game will crash */
	public PacketSendFloatProjector()
	{
		this.messageValid=false;
	}

	public PacketSendFloatProjector(float value,String DestField,BlockPos ProjPos)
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
			// The float and the string must be read in the order toBytes wrote them, or the
			// coordinates would be read from the wrong bytes.
			value = buf.readFloat();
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
		buf.writeFloat(value);
		ByteBufUtils.writeUTF8String(buf,DestField);
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	public static class Handler implements IMessageHandler<PacketSendFloatProjector, IMessage>
	{
		@Override
		public IMessage onMessage(PacketSendFloatProjector message, MessageContext ctx)
		{
			if (!message.messageValid || ctx.side != Side.SERVER) return null;
			FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> processMessage(message, ctx));
			return null;
		}

		void processMessage(PacketSendFloatProjector message, MessageContext ctx)
		{
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			BlockPos pos = new BlockPos(message.x,message.y,message.z);
			// The update is skipped when the value measured to the block's centre (coordinates
			// plus 0.5) exceeds 64.0D.
			if (player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) > 64.0D) return;
			TileEntity tile_entity = player.field_70170_p.func_175625_s(pos);
			if (tile_entity instanceof TileEntityLaserProjector)
			{
				TileEntityLaserProjector te = (TileEntityLaserProjector)tile_entity;
				String Name = message.DestField;
				// The multipliers turn the 0 to 1 slider fraction back into the stored value. For
				// example, a slider at 0.5 gives scale 1.0, height 1.5, rotation 180 or
				// rotationSpeed 1.0.
				if (Name.equals("scale")) te.setScale(message.value*2);
				if (Name.equals("height")) te.setHeight(message.value*3);
				if (Name.equals("rotation")) te.setCustomRot(message.value*360);
				if (Name.equals("rotationSpeed")) te.setRotationSpeed(message.value*2);
				// sync runs even when the key matched nothing.
				te.sync();
			}
		}
	}
}
