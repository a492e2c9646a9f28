/*
 * Tells JEI which screen area GuiLaserHoloProjector's options panel covers. While OptionsMenu is
 * true, one rectangle 80 wide and the full GUI height is reported at guiLeft + 176; otherwise the
 * list is empty.
 */
package EVMEVO.LaserMod.utils.compat.jei.slotmovers;

import EVMEVO.LaserMod.gui.GuiLaserHoloProjector;
import EVMEVO.LaserMod.utils.compat.jei.SlotMover;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class LaserProjectorSlotMover extends SlotMover<GuiLaserHoloProjector> {
	
	@Override
	public Class<GuiLaserHoloProjector> getGuiContainerClass() {
		return GuiLaserHoloProjector.class;
	}
	
	@Override
	public List<Rectangle> getGuiExtraAreas(GuiLaserHoloProjector gui) {
		List<Rectangle> tabBoxes = new ArrayList<Rectangle>();
		if(gui.OptionsMenu)
			tabBoxes.add(new Rectangle(gui.getGuiLeft() + 176, gui.getGuiTop(), 80, gui.getYSize()));
		return tabBoxes;
	}

}
