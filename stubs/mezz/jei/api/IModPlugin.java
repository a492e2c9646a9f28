// Stand-in for JEI's IModPlugin (mezz.jei.api.IModPlugin): the two hooks a plugin fills in.
package mezz.jei.api;

import mezz.jei.api.recipe.IRecipeCategoryRegistration;

public interface IModPlugin {
	default void registerCategories(IRecipeCategoryRegistration registry) {}
	default void register(IModRegistry registry) {}
}
