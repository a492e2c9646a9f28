/*
 * Base for the tool charger's JEI category. It builds the animated drawables from tool_charger.png
 * and defines slot index 0 for the single input and index 1 for the output. Subclasses add the
 * background, title, uid and slot layout.
 */
package EVMEVO.LaserMod.utils.compat.jei.toolCharger;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.util.ResourceLocation;

public abstract class AbstractToolChargerRecipeCategory<T extends IRecipeWrapper> implements IRecipeCategory<T> {

	protected static final ResourceLocation TEXTURE = new ResourceLocation("lasermod",
			"textures/gui/container/tool_charger.png");
	protected static final int input = 0;
	protected static final int output = 1;

	protected final IDrawableStatic staticStorage;
	protected final IDrawableAnimated animatedPorgress1;
	protected final IDrawableAnimated animatedPorgress2;
	protected final IDrawableAnimated animatedStorage;

	public AbstractToolChargerRecipeCategory(IGuiHelper helper) {

		// This is a thin 38x3 bar at (176,0) that fills from the left over 200 ticks.
		final IDrawableStatic staticArrow1 = helper.createDrawable(TEXTURE, 176, 0, 38, 3);
		animatedPorgress1 = helper.createAnimatedDrawable(staticArrow1, 200,
				IDrawableAnimated.StartDirection.LEFT, false);
		// This region, 25x17 at (201,3), is read from the tool charger texture, not the
		// crystallizer one.
		final IDrawableStatic staticArrow2 = helper.createDrawable(TEXTURE, 201, 3, 25, 17);
		animatedPorgress2 = helper.createAnimatedDrawable(staticArrow2, 200,
				IDrawableAnimated.StartDirection.LEFT, false);
		// The 17x61 region at (176,21) serves as both a static drawable and a bottom-up 200-tick
		// animation.
		staticStorage = helper.createDrawable(TEXTURE, 176,  21, 17, 61);
		animatedStorage = helper.createAnimatedDrawable(staticStorage, 200,
				IDrawableAnimated.StartDirection.BOTTOM, false);
	}

}
