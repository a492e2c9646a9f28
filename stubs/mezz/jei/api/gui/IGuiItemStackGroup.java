// Stand-in for JEI's IGuiItemStackGroup (mezz.jei.api.gui.IGuiItemStackGroup): the item slots of a recipe layout.
package mezz.jei.api.gui;

import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup {
	void init(int slotIndex, boolean input, int xPosition, int yPosition);
	void set(int slotIndex, ItemStack ingredient);
	void set(int slotIndex, List<ItemStack> ingredients);
	void set(IIngredients ingredients);
}
