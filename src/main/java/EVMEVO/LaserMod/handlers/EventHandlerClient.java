package EVMEVO.LaserMod.handlers;

import EVMEVO.LaserMod.init.ModKeybinding;
import EVMEVO.LaserMod.item.ItemLaserArmor;
import EVMEVO.LaserMod.network.PacketHandler;
import EVMEVO.LaserMod.network.PacketSendBooleanLaserArmor;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client input. Registered on both sides, so only the client-only method touches client classes.
 */
public class EventHandlerClient {

	/**
	 * On the armour key, asks the server to switch the worn laser armour off if any piece is on,
	 * otherwise on.
	 */
	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// One active piece is enough to count the armour as on, so a partly active set is switched
		// off.
		if (ModKeybinding.toggleArmor.func_151468_f()) {
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			boolean active = false;
			for (ItemStack stack : player.func_184193_aE()) {
				if (stack.func_77973_b() instanceof ItemLaserArmor && ((ItemLaserArmor) stack.func_77973_b()).isActive(stack)) {
					active = true;
				}
			}
			// The packet carries the wanted state rather than a toggle, so both sides act on this
			// one check.
			PacketHandler.INSTANCE.sendToServer(new PacketSendBooleanLaserArmor(!active));
		}
	}
}
