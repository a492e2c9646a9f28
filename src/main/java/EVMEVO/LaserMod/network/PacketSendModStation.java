/*
 * Sends a Mod Station button press to the server as an action number and an inject flag plus the
 * station's position. The buffer holds an int, a boolean and three ints, read back in the same
 * order. onMessage queues processMessage through func_152344_a for complete messages received on
 * the server. processMessage checks the distance, then either injects or removes an upgrade on the
 * TileEntityModStation and always syncs afterwards.
 */
package EVMEVO.LaserMod.network;

import EVMEVO.LaserMod.init.ModUpgrades;
import EVMEVO.LaserMod.item.upgrades.UpgradeDamage;
import EVMEVO.LaserMod.tileentity.TileEntityModStation;
import EVMEVO.LaserMod.utils.Utils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/** Packet sent to the Server<br>
 * Is used by the buttons of the GuiModStation: action 0 with inject injects the upgrade in slot 1,
 * actions 1, 2 and 3 extract a speed, damage or colour upgrade from the tool in slot 0.
 */
public class PacketSendModStation implements IMessage
{
	private boolean messageValid;

	/**
	 * Meaning depends on inject: with inject true only 0 is acted on; with inject false, 1, 2 and
	 * 3 choose speed, damage or colour.
	 */
	private int action;
	/**
	 * When true, the action is checked only against 0, so actions 1 to 3 do nothing while this
	 * flag is set.
	 */
	private boolean inject;

	private int x;
	private int y;
	private int z;

	/** Default constructor needed, otherwise the Game will crash */
	public PacketSendModStation()
	{
		this.messageValid=false;
	}

	public PacketSendModStation(int action,boolean inject,BlockPos pos)
	{
		this.action=action;
		this.inject=inject;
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
			// The action int comes before the inject boolean, matching the order in toBytes.
			action = buf.readInt();
			inject = buf.readBoolean();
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
		buf.writeInt(action);
		buf.writeBoolean(inject);
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	public static class Handler implements IMessageHandler<PacketSendModStation, IMessage>
	{
		@Override
		public IMessage onMessage(PacketSendModStation message, MessageContext ctx)
		{
			if (!message.messageValid || ctx.side != Side.SERVER) return null;
			FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> processMessage(message, ctx));
			return null;
		}

		void processMessage(PacketSendModStation message, MessageContext ctx)
		{
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			BlockPos pos = new BlockPos(message.x,message.y,message.z);
			// The distance from the player to the block's centre must be 64.0D or less.
			if (player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) > 64.0D) return;
			TileEntity tile_entity = player.field_70170_p.func_175625_s(pos);
			if (tile_entity instanceof TileEntityModStation)
			{
				TileEntityModStation te = (TileEntityModStation)tile_entity;
				// If inject is true and the action is not 0, no branch runs, but sync below still
				// does.
				if (message.inject)
				{
					// Action 2 with inject false, for instance, removes a damage upgrade built
					// from UpgradeDamage.getItemWithTier(1); any action other than 1, 2 or 3
					// removes nothing.
					if (message.action == 0) te.addUpgrade();
				}
				else if (message.action == 1) te.removeUpgarde(new ItemStack(ModUpgrades.Speed));
				else if (message.action == 2) te.removeUpgarde(new ItemStack(UpgradeDamage.getItemWithTier(1)));
				else if (message.action == 3) te.removeUpgarde(new ItemStack(ModUpgrades.Color));
				// sync runs whenever a station was found, whichever branch was taken.
				te.sync();
			}
		}
	}
}
