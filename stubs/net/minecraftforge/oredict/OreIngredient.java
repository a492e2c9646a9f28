// Stand-in for Forge's OreIngredient (net.minecraftforge.oredict.OreIngredient): matches any stack registered under an ore name, read live.
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;

/**
 * Matching stacks keep wildcard damage, whereas Forge expands them into each subtype.
 */
public class OreIngredient extends Ingredient {
	private final NonNullList<ItemStack> ores;

	public OreIngredient(String ore) {
		super(new ItemStack[0]);
		ores = OreDictionary.getOres(ore);
	}

	@Override
	public ItemStack[] func_193365_a() {
		return ores.toArray(new ItemStack[0]);
	}

	@Override
	public boolean apply(ItemStack input) {
		if (input == null || input.func_190926_b())
			return false;
		for (ItemStack target : ores)
			if (target.func_77973_b() == input.func_77973_b()
					&& (target.func_77960_j() == OreDictionary.WILDCARD_VALUE || target.func_77960_j() == input.func_77960_j()))
				return true;
		return false;
	}
}
