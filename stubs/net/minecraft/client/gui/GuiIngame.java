// Stand-in for Minecraft's in-game HUD (net.minecraft.client.gui.GuiIngame); draws nothing.
package net.minecraft.client.gui;

public class GuiIngame extends Gui {
}
