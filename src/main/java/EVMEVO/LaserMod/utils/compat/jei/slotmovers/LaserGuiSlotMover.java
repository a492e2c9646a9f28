/*
 * Tells JEI which screen area GuiLaser's side menu covers, so the overlay keeps clear of it. While
 * isMenuOpen is true, one rectangle 80 wide and the full GUI height is reported, starting 176
 * pixels right of guiLeft; otherwise the list is empty.
 */
package EVMEVO.LaserMod.utils.compat.jei.slotmovers;

import EVMEVO.LaserMod.gui.GuiLaser;
import EVMEVO.LaserMod.utils.compat.jei.SlotMover;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class LaserGuiSlotMover extends SlotMover<GuiLaser> {
	
	@Override
	public Class<GuiLaser> getGuiContainerClass() {
		return GuiLaser.class;
	}
	
	@Override
	public List<Rectangle> getGuiExtraAreas(GuiLaser gui) {
		List<Rectangle> tabBoxes = new ArrayList<Rectangle>();
		if(gui.isMenuOpen)
			tabBoxes.add(new Rectangle(gui.getGuiLeft() + 176, gui.getGuiTop(), 80, gui.getYSize()));
		return tabBoxes;
	}
}
