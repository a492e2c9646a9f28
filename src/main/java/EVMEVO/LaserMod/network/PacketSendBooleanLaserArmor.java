/*
 * Turns every laser armour piece the sending player wears on or off at once. The message carries
 * only one boolean, so it has no position and no distance test. onMessage accepts only complete
 * messages received on the server and queues processMessage through func_152344_a. processMessage
 * then walks the stacks from func_184193_aE and calls setActive on each one whose item is an
 * ItemLaserArmor.
 */
package EVMEVO.LaserMod.network;

import EVMEVO.LaserMod.item.ItemLaserArmor;
import EVMEVO.LaserMod.utils.Utils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/** Packet sent to the Server<br>
 * Switches every laser armour piece the sending player wears on or off
 */
public class PacketSendBooleanLaserArmor implements IMessage {

	private boolean messageValid;
	private boolean active;

	public PacketSendBooleanLaserArmor() {
		messageValid = false;
	}

	public PacketSendBooleanLaserArmor(boolean active) {
		this.active = active;
		messageValid = true;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		try {
			// A single boolean is the whole payload; an empty buffer throws here and leaves the
			// message invalid.
			active = buf.readBoolean();
		} catch (IndexOutOfBoundsException ioe) {
			Utils.getLogger().catching(ioe);
			return;
		}
		messageValid = true;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		if (!messageValid) return;
		buf.writeBoolean(active);
	}

	public static class Handler implements IMessageHandler<PacketSendBooleanLaserArmor, IMessage> {

		@Override
		public IMessage onMessage(PacketSendBooleanLaserArmor message, MessageContext ctx) {
			if (!message.messageValid || ctx.side != Side.SERVER) return null;
			FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> processMessage(message, ctx));
			return null;
		}

		void processMessage(PacketSendBooleanLaserArmor message, MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			// Every stack returned is checked, so several armour pieces all receive the same flag;
			// stacks holding other items are left alone.
			for (ItemStack stack : player.func_184193_aE()) {
				if (stack.func_77973_b() instanceof ItemLaserArmor) {
					((ItemLaserArmor) stack.func_77973_b()).setActive(stack, message.active);
				}
			}
		}
	}
}
