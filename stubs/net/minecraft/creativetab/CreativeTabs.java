// Stand-in for Minecraft's CreativeTabs (net.minecraft.creativetab.CreativeTabs): a named creative-menu tab with an icon.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
	private final String tabLabel;
	private ItemStack iconItemStack = ItemStack.field_190927_a;

	public CreativeTabs(String label) {
		// Unlike Minecraft, the tab is not added to the tab array.
		this.tabLabel = label;
	}

	public String func_78013_b() { return tabLabel; }

	public abstract ItemStack func_78016_d();

	public ItemStack func_151244_d() {
		if (iconItemStack.func_190926_b()) iconItemStack = func_78016_d();
		return iconItemStack;
	}
}
