// Stand-in for JEI's IRecipeCategoryRegistration (mezz.jei.api.recipe.IRecipeCategoryRegistration).
package mezz.jei.api.recipe;

import mezz.jei.api.IJeiHelpers;

public interface IRecipeCategoryRegistration {
	void addRecipeCategories(IRecipeCategory<?>... recipeCategories);
	IJeiHelpers getJeiHelpers();
}
