/*
 * JEI category that displays crystallizer recipes. It cuts a 150x60 background from the shared
 * texture and draws the two animated arrows over it. In setRecipe it places the two inputs one
 * above the other at x 60 and the output at (115,36), then fills them from the recipe's
 * ingredients.
 */
package EVMEVO.LaserMod.utils.compat.jei.crystallizer;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.client.Minecraft;

public class CrystallizerRecipeCategory extends AbstractCrystallizerRecipeCategory<CrystallizerRecipe> {

	private final IDrawable background;
	private final String name;
	private int rsCount=0;

	public CrystallizerRecipeCategory(IGuiHelper helper) {
		
		super(helper);
		// Drawing and slot coordinates are relative to this region's top-left corner. For example,
		// the slot at (60,0) maps to texture pixel (64,12).
		this.background = helper.createDrawable(TEXTURE, 4, 12, 150, 60);
		this.name = "Crystallizer";
		
	}

	@SuppressWarnings("deprecation")
	@Override
	public IDrawable getBackground() {
		return background;
	}

	@Override
	public void drawExtras(Minecraft minecraft) {

		// The arrows are drawn at y 0 and y 36, the same rows as the two input slots.
		animatedPorgress1.draw(minecraft, 31, 0);
		animatedPorgress2.draw(minecraft, 31, 36);
	}

	@Override
	public String getTitle() {
		return name;
	}

	@Override
	public String getModName() {
		return "lasermod";
	}

	@Override
	public String getUid() {
		// JEI links recipes registered under this string to this category, so changing it detaches
		// them.
		return "lasermod.crystallizer";
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, CrystallizerRecipe recipeWrapper, IIngredients ingredients) {
		
		final IGuiItemStackGroup stacks = recipeLayout.getItemStacks();
		
		// true marks input slots and false marks the output slot.
		stacks.init(input1, true, 60, 0);
		stacks.init(input2, true, 60, 36);
		stacks.init(output, false,115, 36);
		
		// This must come after the init calls, because set fills slots by their initialized index.
		stacks.set(ingredients);
	}

}
