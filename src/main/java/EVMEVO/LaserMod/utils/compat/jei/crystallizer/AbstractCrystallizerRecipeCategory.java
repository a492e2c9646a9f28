/*
 * Shared base for the crystallizer's JEI recipe category. It builds the drawables a subclass
 * renders, all cut from the crystallizer GUI texture when the category is constructed. It also
 * fixes the slot indices that the subclass's setRecipe uses to place the two inputs and the
 * output.
 */
package EVMEVO.LaserMod.utils.compat.jei.crystallizer;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.util.ResourceLocation;

public abstract class AbstractCrystallizerRecipeCategory<T extends IRecipeWrapper> implements IRecipeCategory<T> {

	protected static final ResourceLocation TEXTURE = new ResourceLocation("lasermod",
			"textures/gui/container/crystallizer.png");
	/**
	 * These are slot indices for IGuiItemStackGroup.init. JEI fills input slots from the recipe's
	 * input list in order, so the first stack goes to index 0 and the second to index 1; the
	 * output goes to index 2.
	 */
	protected static final int input1 = 0;
	protected static final int input2 = 1;
	protected static final int output = 2;

	protected final IDrawableStatic staticStorage;
	protected final IDrawableAnimated animatedPorgress1;
	protected final IDrawableAnimated animatedPorgress2;
	protected final IDrawableAnimated animatedStorage;

	public AbstractCrystallizerRecipeCategory(IGuiHelper helper) {

		// Texture regions are given as u, v, width and height in pixels: two 25x17 arrows sit side
		// by side at u 176 and u 201. Each arrow cycles every 200 ticks, the first revealed from
		// the right and the second from the left. The false flag keeps each animation growing
		// rather than shrinking.
		final IDrawableStatic staticArrow1 = helper.createDrawable(TEXTURE, 176, 3, 25, 17);
		animatedPorgress1 = helper.createAnimatedDrawable(staticArrow1, 200,
				IDrawableAnimated.StartDirection.RIGHT, false);
		final IDrawableStatic staticArrow2 = helper.createDrawable(TEXTURE, 201, 3, 25, 17);
		animatedPorgress2 = helper.createAnimatedDrawable(staticArrow2, 200,
				IDrawableAnimated.StartDirection.LEFT, false);
		// The 17x61 bar is kept both as a static drawable and as a 200-tick animation that fills
		// from the bottom.
		staticStorage = helper.createDrawable(TEXTURE, 176,  21, 17, 61);
		animatedStorage = helper.createAnimatedDrawable(staticStorage, 200,
				IDrawableAnimated.StartDirection.BOTTOM, false);
	}

}
