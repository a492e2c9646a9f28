/*
 * Sends the projector's player mode flag and a player name to the server, which writes both into
 * the TileEntityLaserProjector at the given position and syncs. The buffer holds the boolean, then
 * the name as a UTF-8 string, then the x, y and z ints. fromBytes must keep that order, because
 * the string's length decides where the ints begin. onMessage queues processMessage through
 * func_152344_a for complete messages received on the server, and processMessage applies the data
 * only within the 64.0D distance limit.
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
 * Is used to send the player mode of the {@link TileEntityLaserProjector} and the player's name
 * to the Server.
 */
public class PacketSendPlayerData implements IMessage
{
	private boolean messageValid;

	private boolean isPlayer;
	/**
	 * The name is copied onto the tile as sent; the server does not compare it with the sending
	 * player.
	 */
	private String PlayerName;

	private int x;
	private int y;
	private int z;

	/** Default constructor needed, otherwise the Game will crash */
	public PacketSendPlayerData()
	{
		this.messageValid=false;
	}

	public PacketSendPlayerData(boolean isPlayer,String PlayerName,BlockPos ProjPos)
	{
		this.isPlayer=isPlayer;
		this.PlayerName=PlayerName;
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
			isPlayer = buf.readBoolean();
			// The string is read between the boolean and the coordinates, matching toBytes.
			PlayerName = ByteBufUtils.readUTF8String(buf);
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
		buf.writeBoolean(isPlayer);
		ByteBufUtils.writeUTF8String(buf,PlayerName);
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	public static class Handler implements IMessageHandler<PacketSendPlayerData, IMessage>
	{
		@Override
		public IMessage onMessage(PacketSendPlayerData message, MessageContext ctx)
		{
			if (!message.messageValid || ctx.side != Side.SERVER) return null;
			FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> processMessage(message, ctx));
			return null;
		}

		void processMessage(PacketSendPlayerData message, MessageContext ctx)
		{
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			BlockPos pos = new BlockPos(message.x,message.y,message.z);
			// Processing stops when the player's value to the block centre (coordinates plus 0.5)
			// is above 64.0D.
			if (player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) > 64.0D) return;
			TileEntity tile_entity = player.field_70170_p.func_175625_s(pos);
			if (tile_entity instanceof TileEntityLaserProjector)
			{
				TileEntityLaserProjector te = (TileEntityLaserProjector)tile_entity;
				// Both fields are set together before sync, so the tile never syncs with a new
				// mode and an old name.
				te.Player = message.isPlayer;
				te.PlayerName = message.PlayerName;
				te.sync();
			}
		}
	}
}
