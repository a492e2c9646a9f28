/*
 * Wraps one tool charger recipe, a list of input stacks and one output stack, for JEI.
 * getIngredients hands both to JEI, which passes them to the category's setRecipe to fill the
 * slots.
 */
package EVMEVO.LaserMod.utils.compat.jei.toolCharger;

import EVMEVO.LaserMod.utils.compat.jei.JEICompat;

import java.awt.Color;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

public class ToolChargerRecipe implements IRecipeWrapper {

	/**
	 * The list is stored by reference. Only its first element has a slot in the tool charger
	 * layout.
	 */
	private final List<ItemStack> inputs;
	
	private final ItemStack output;

	public ToolChargerRecipe(List<ItemStack> inputs, ItemStack output) {
		
		this.inputs = inputs;
		this.output = output;
		
	}

	@Override
	public void getIngredients(IIngredients ingredients) {
		
		ingredients.setInputs(ItemStack.class, this.inputs);
		// The output may be ItemStack.field_190927_a, which the maker passes for its second
		// recipe.
		ingredients.setOutput(ItemStack.class, this.output);
		
	}

	/**
	 * When xp is positive, a gray label is drawn at the top, right-aligned by subtracting the text
	 * width from recipeWidth.
	 */
	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
		
		float xp = 0;
		if(xp>0)
		{
			String xpString = JEICompat.translateToLoacalFormatted("gui.jei.category.smelting.experience", xp);
			FontRenderer renderer = minecraft.field_71466_p;
			int stringWidth = renderer.func_78256_a(xpString);
			renderer.func_78276_b(xpString, recipeWidth - stringWidth, 0, Color.GRAY.getRGB());
		}
		
	}

}
