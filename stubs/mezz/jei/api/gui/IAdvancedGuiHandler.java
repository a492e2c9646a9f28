// Stand-in for JEI's IAdvancedGuiHandler (mezz.jei.api.gui.IAdvancedGuiHandler): extra screen areas JEI keeps clear.
package mezz.jei.api.gui;

import java.awt.Rectangle;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;

public interface IAdvancedGuiHandler<T extends GuiContainer> {
	Class<T> getGuiContainerClass();
	default List<Rectangle> getGuiExtraAreas(T guiContainer) { return null; }
}
