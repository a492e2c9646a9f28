// Stand-in for JEI's IRecipeLayout (mezz.jei.api.gui.IRecipeLayout).
package mezz.jei.api.gui;

public interface IRecipeLayout {
	IGuiItemStackGroup getItemStacks();
}
