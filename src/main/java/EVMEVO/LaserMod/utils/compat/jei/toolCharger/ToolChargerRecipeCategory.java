/*
 * JEI category that displays tool charger recipes. It uses a 150x60 background cut at (4,12) and
 * draws the thin bar and the arrow over it. It lays out one input slot above one output slot, both
 * at x 75, and fills them from the recipe's ingredients.
 */
package EVMEVO.LaserMod.utils.compat.jei.toolCharger;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.client.Minecraft;

public class ToolChargerRecipeCategory extends AbstractToolChargerRecipeCategory<ToolChargerRecipe> {

	private final IDrawable background;
	private final String name;
	private int rsCount=0;

	public ToolChargerRecipeCategory(IGuiHelper helper) {
		
		super(helper);
		this.background = helper.createDrawable(TEXTURE, 4, 12, 150, 60);
		this.name = "ToolCharger";
		
	}

	@SuppressWarnings("deprecation")
	@Override
	public IDrawable getBackground() {
		return background;
	}

	@Override
	public void drawExtras(Minecraft minecraft) {

		// The bar is drawn at (92,6) and the arrow at (31,36), relative to the background's
		// corner.
		animatedPorgress1.draw(minecraft, 92, 6);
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
		// JEI links recipes registered under this string to this category.
		return "lasermod.tool_charger";
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, ToolChargerRecipe recipeWrapper, IIngredients ingredients) {
		
		final IGuiItemStackGroup stacks = recipeLayout.getItemStacks();
		
		// y -1 places the input one pixel above the background's top edge. The output sits 44
		// pixels lower, at y 43.
		stacks.init(input, true, 75, -1);
		stacks.init(output, false,75, 43);
		
		// set runs after init so each ingredient finds its slot index.
		stacks.set(ingredients);
	}

}
