// Stand-in for Minecraft's Ingredient (net.minecraft.item.crafting.Ingredient): matches stacks of the listed items (meta equal, or any meta when listed as 32767).
package net.minecraft.item.crafting;

import com.google.common.base.Predicate;
import javax.annotation.Nullable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	/** Matches only empty stacks. */
	public static final Ingredient field_193370_a = new Ingredient() {
		@Override
		public boolean apply(@Nullable ItemStack stack) { return stack != null && stack.func_190926_b(); }
	};

	private final ItemStack[] field_193371_b;

	protected Ingredient(ItemStack... stacks) {
		this.field_193371_b = stacks;
	}

	public ItemStack[] func_193365_a() { return field_193371_b; }

	@Override
	public boolean apply(@Nullable ItemStack stack) {
		if (stack == null) return false;
		for (ItemStack s : field_193371_b) {
			if (s.func_77973_b() == stack.func_77973_b() && (s.func_77960_j() == 32767 || s.func_77960_j() == stack.func_77960_j())) return true;
		}
		return false;
	}

	/** Any meta of the given items. */
	public static Ingredient func_193367_a(Item... items) {
		ItemStack[] stacks = new ItemStack[items.length];
		for (int i = 0; i < items.length; i++) stacks[i] = new ItemStack(items[i], 1, 32767);
		return func_193369_a(stacks);
	}

	public static Ingredient func_193369_a(ItemStack... stacks) {
		// Unlike Minecraft, stacks that are all empty still make a new ingredient here.
		return stacks.length == 0 ? field_193370_a : new Ingredient(stacks);
	}
}
