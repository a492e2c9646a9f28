package EVMEVO.LaserMod.utils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

/**
 * Static helpers only; nothing here holds state or checks its arguments.
 */
public class EntityUtils {

	/** Puts the stack into the player's hand, replacing what was held there. */
	public static void setHeldItem(EntityPlayer player, EnumHand hand, ItemStack stack) {
		player.setHeldItem(hand, stack);
	}
}
