package EVMEVO.LaserMod.utils.compat.jei;

import mezz.jei.api.gui.IAdvancedGuiHandler;

import net.minecraft.client.gui.inventory.GuiContainer;

/**
 * Base of the slot movers: each names its GUI class and the side areas JEI must keep clear.
 */
public abstract class SlotMover<T extends GuiContainer> implements IAdvancedGuiHandler<T> {
}
