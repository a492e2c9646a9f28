// Stand-in for JEI's IStackHelper (mezz.jei.api.recipe.IStackHelper): fetched by the recipe makers, no member used.
package mezz.jei.api.recipe;

public interface IStackHelper {
}
