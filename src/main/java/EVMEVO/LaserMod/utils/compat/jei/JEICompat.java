/*
 * Registers the mod's two machine recipe pages with JEI. JEI calls registerCategories to create
 * the pages, then register, which fills each page with its recipes and ties it to its machine
 * block as the catalyst. The two uid constants join these calls: every recipe list and catalyst is
 * filed under the uid of the page it belongs to.
 */
package EVMEVO.LaserMod.utils.compat.jei;

import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.utils.compat.jei.crystallizer.CrystallizerRecipeCategory;
import EVMEVO.LaserMod.utils.compat.jei.crystallizer.CrystallizerRecipeMaker;
import EVMEVO.LaserMod.utils.compat.jei.slotmovers.LaserGuiSlotMover;
import EVMEVO.LaserMod.utils.compat.jei.slotmovers.LaserProjectorSlotMover;
import EVMEVO.LaserMod.utils.compat.jei.slotmovers.SlotMoverCrystallizer;
import EVMEVO.LaserMod.utils.compat.jei.slotmovers.SlotMoverToolCharger;
import EVMEVO.LaserMod.utils.compat.jei.toolCharger.ToolChargerRecipeCategory;
import EVMEVO.LaserMod.utils.compat.jei.toolCharger.ToolChargerRecipeMaker;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

/**
 * JEI plugin: the crystallizer and tool charger pages, their machines as catalysts, and the slot
 * movers that keep JEI off the side panels.
 */
@JEIPlugin
public class JEICompat implements IModPlugin {

	/**
	 * Page uids; the tests look the categories, recipe lists and catalysts up by these same
	 * strings.
	 */
	public static final String CRYSTALLIZER = "lasermod.crystallizer";
	public static final String TOOL_CHARGER = "lasermod.tool_charger";

	@Override
	public void registerCategories(IRecipeCategoryRegistration registry) {
		IGuiHelper helper = registry.getJeiHelpers().getGuiHelper();
		registry.addRecipeCategories(new CrystallizerRecipeCategory(helper), new ToolChargerRecipeCategory(helper));
	}

	@Override
	public void register(IModRegistry registry) {
		IJeiHelpers helpers = registry.getJeiHelpers();
		registry.addRecipes(CrystallizerRecipeMaker.getRecipes(helpers), CRYSTALLIZER);
		registry.addRecipes(ToolChargerRecipeMaker.getRecipes(helpers), TOOL_CHARGER);
		registry.addRecipeCatalyst(new ItemStack(ModBlocks.Crystallizer), CRYSTALLIZER);
		registry.addRecipeCatalyst(new ItemStack(ModBlocks.toolCharger), TOOL_CHARGER);
		registry.addAdvancedGuiHandlers(new SlotMoverCrystallizer(), new SlotMoverToolCharger(),
				new LaserProjectorSlotMover(), new LaserGuiSlotMover());
	}

	/**
	 * Returns the client's localised text for the key, with the format arguments filled in through
	 * I18n.
	 */
	public static String translateToLoacalFormatted(String key, Object... format) {
		return I18n.func_135052_a(key, format);
	}
}
