/*
 * Sends a type number and three ints to a TileEntityModStation at a given position on the server;
 * type 0 sets the tool colour from the three ints. The buffer holds seven ints: type, a, b, c,
 * then x, y, z, and fromBytes reads them in that order. onMessage queues processMessage through
 * func_152344_a for complete messages received on the server. processMessage checks the distance,
 * applies the colour for type 0 and syncs.
 */
package EVMEVO.LaserMod.network;

import EVMEVO.LaserMod.tileentity.TileEntityModStation;
import EVMEVO.LaserMod.utils.Utils;

import io.netty.buffer.ByteBuf;

import java.awt.Color;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/** Packet sent to the Server<br>
 * Carries three ints to the GuiModStation's station; type 0 is the tool colour as red, green and
 * blue from 0 to 255.
 */
public class PacketSendObject implements IMessage
{
	private boolean messageValid;

	/**
	 * Only 0 is acted on; for any other type, the station is synced without a change.
	 */
	private int type;
	/**
	 * For type 0, a, b and c are the red, green and blue components in order.
	 */
	private int a;
	private int b;
	private int c;

	private int x;
	private int y;
	private int z;

	/** Default constructor needed, otherwise the Game will crash */
	public PacketSendObject()
	{
		this.messageValid=false;
	}

	public PacketSendObject(int type,int a,int b,int c,BlockPos pos)
	{
		this.type=type;
		this.a=a;
		this.b=b;
		this.c=c;
		this.x=pos.func_177958_n();
		this.y=pos.func_177956_o();
		this.z=pos.func_177952_p();
		this.messageValid = true;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		try
		{
			type = buf.readInt();
			a = buf.readInt();
			b = buf.readInt();
			c = buf.readInt();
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
		buf.writeInt(type);
		buf.writeInt(a);
		buf.writeInt(b);
		buf.writeInt(c);
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	public static class Handler implements IMessageHandler<PacketSendObject, IMessage>
	{
		@Override
		public IMessage onMessage(PacketSendObject message, MessageContext ctx)
		{
			if (!message.messageValid || ctx.side != Side.SERVER) return null;
			FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> processMessage(message, ctx));
			return null;
		}

		void processMessage(PacketSendObject message, MessageContext ctx)
		{
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			BlockPos pos = new BlockPos(message.x,message.y,message.z);
			if (player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) > 64.0D) return;
			TileEntity tile_entity = player.field_70170_p.func_175625_s(pos);
			if (tile_entity instanceof TileEntityModStation)
			{
				TileEntityModStation te = (TileEntityModStation)tile_entity;
				// java.awt.Color's int constructor throws IllegalArgumentException for any
				// component outside 0 to 255, so a, b and c must stay within that range. For
				// example, 255, 128, 0 gives an orange tool colour.
				if (message.type == 0) te.setToolColor(new Color(message.a, message.b, message.c));
				// The station is synced even if type was not 0.
				te.sync();
			}
		}
	}
}
