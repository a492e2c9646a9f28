// Stand-in for JEI's IModRegistry (mezz.jei.api.IModRegistry): what a plugin registers in register().
package mezz.jei.api;

import java.util.Collection;

import mezz.jei.api.gui.IAdvancedGuiHandler;

public interface IModRegistry {
	IJeiHelpers getJeiHelpers();
	void addRecipes(Collection<?> recipes, String recipeCategoryUid);
	void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids);
	void addAdvancedGuiHandlers(IAdvancedGuiHandler<?>... advancedGuiHandlers);
}
