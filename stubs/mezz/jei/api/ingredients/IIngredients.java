// Stand-in for JEI's IIngredients (mezz.jei.api.ingredients.IIngredients): a recipe's inputs and outputs by type.
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients {
	<T> void setInput(Class<? extends T> ingredientClass, T input);
	<T> void setInputs(Class<? extends T> ingredientClass, List<T> input);
	<T> void setInputLists(Class<? extends T> ingredientClass, List<List<T>> inputs);
	<T> void setOutput(Class<? extends T> ingredientClass, T output);
	<T> void setOutputs(Class<? extends T> ingredientClass, List<T> outputs);
	<T> List<List<T>> getInputs(Class<? extends T> ingredientClass);
	<T> List<List<T>> getOutputs(Class<? extends T> ingredientClass);
}
