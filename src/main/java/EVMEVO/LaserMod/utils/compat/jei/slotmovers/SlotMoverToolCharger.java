/*
 * Reports one fixed 28x28 area at guiLeft + 173 and guiTop + 13 of GuiToolCharger to JEI. The area
 * is returned on every call, whatever state the screen is in.
 */
package EVMEVO.LaserMod.utils.compat.jei.slotmovers;

import EVMEVO.LaserMod.gui.GuiToolCharger;
import EVMEVO.LaserMod.utils.compat.jei.SlotMover;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class SlotMoverToolCharger extends SlotMover<GuiToolCharger> {
	
	@Override
	public Class<GuiToolCharger> getGuiContainerClass() {
		return GuiToolCharger.class;
	}
	
	@Override
	public List<Rectangle> getGuiExtraAreas(GuiToolCharger gui) {
		List<Rectangle> tabBoxes = new ArrayList<>();
			tabBoxes.add(new Rectangle(gui.getGuiLeft() + 173, gui.getGuiTop() + 13, 28, 28));
		return tabBoxes;
	}
}
