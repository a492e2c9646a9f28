// Stand-in for Minecraft's IInventory (net.minecraft.inventory.IInventory): numbered stack slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

public interface IInventory {
	int func_70302_i_();

	ItemStack func_70301_a(int index);

	/** Takes up to count items out of the slot and returns them. */
	ItemStack func_70298_a(int index, int count);

	void func_70299_a(int index, ItemStack stack);

	int func_70297_j_();

	void func_70296_d();

	ITextComponent func_145748_c_();
}
