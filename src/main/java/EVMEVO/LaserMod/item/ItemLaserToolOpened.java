package EVMEVO.LaserMod.item;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The opened laser tool that the mod station shows; it is only displayed, tinted by its "Color" tag.
 */
public class ItemLaserToolOpened extends ItemDefault {

	public ItemLaserToolOpened(String id) {
		super(id);
	}

	/** Writes the RGB array to the stack's "Color" tag and returns the same stack. */
	public ItemStack setColor(ItemStack stack, int[] color) {
		NBTTagCompound nbt = createTag(stack);
		// Replaces any earlier Color. The tint reads entries 0 to 2, so pass at least three.
		nbt.func_74783_a("Color", color);
		return stack;
	}
}
