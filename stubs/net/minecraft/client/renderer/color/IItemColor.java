// Stand-in for Minecraft's IItemColor (net.minecraft.client.renderer.color.IItemColor): tint of an item stack.
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

public interface IItemColor {
	/** colorMultiplier. */
	int func_186726_a(ItemStack stack, int tintIndex);
}
