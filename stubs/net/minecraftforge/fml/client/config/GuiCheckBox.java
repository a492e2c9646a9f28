// Stand-in for Forge's GuiCheckBox (net.minecraftforge.fml.client.config.GuiCheckBox): a button that toggles a tick when pressed; draws nothing.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

public class GuiCheckBox extends GuiButton {
	private boolean isChecked;

	public GuiCheckBox(int id, int xPos, int yPos, String displayString, boolean isChecked) {
		super(id, xPos, yPos, displayString);
		this.isChecked = isChecked;
		this.field_146121_g = 11;
		this.field_146120_f = 11 + 2 + Minecraft.func_71410_x().field_71466_p.func_78256_a(displayString);
	}

	@Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		if (!super.func_146116_c(mc, mouseX, mouseY)) return false;
		isChecked = !isChecked;
		return true;
	}

	public boolean isChecked() { return isChecked; }
	public void setIsChecked(boolean isChecked) { this.isChecked = isChecked; }
}
