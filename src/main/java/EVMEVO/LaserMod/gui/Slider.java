package EVMEVO.LaserMod.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;

/**
 * A horizontal slider button. It holds a value from 0 to 1, set by clicking or dragging along the
 * button, and shows its label with the value mapped onto min..max.
 */
public class Slider extends GuiButton {
	private float sliderValue;
	private final float min;
	private final float max;
	private final String label;
	private boolean dragging;

	public Slider(int id, int x, int y, float value, float min, float max, String label) {
		super(id, x, y, 150, 20, label);
		this.min = min;
		this.max = max;
		this.label = label;
		// min must differ from max. The start value is not clamped, so a value outside min..max
		// gives a slider value outside 0..1.
		setSliderValue((value - min) / (max - min));
	}

	public float getSliderValue() {
		return sliderValue;
	}

	public void setSliderValue(float value) {
		this.sliderValue = value;
		// Example: min 0, max 10 and value 0.25 show "label: 2.50".
		this.field_146126_j = label + ": " + String.format("%.2f", min + value * (max - min));
	}

	private void setFromMouse(int mouseX) {
		// The 4-pixel inset and the width - 8 span match the 8-pixel knob drawn below, so the knob
		// centre follows the mouse. On the 150-pixel button, mouseX at x + 75 gives (75 - 4) / 142
		// = 0.5.
		float value = (float)(mouseX - (this.field_146128_h + 4)) / (float)(this.field_146120_f - 8);
		setSliderValue(Math.max(0.0F, Math.min(1.0F, value)));
	}

	/** Called by the button's draw with the widget texture bound: follows the mouse while dragged
	 * and draws the knob. */
	@Override
	protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
		if (this.field_146125_m) {
			if (this.dragging) setFromMouse(mouseX);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			int knob = this.field_146128_h + (int)(this.sliderValue * (float)(this.field_146120_f - 8));
			this.func_73729_b(knob, this.field_146129_i, 0, 66, 4, 20);
			this.func_73729_b(knob + 4, this.field_146129_i, 196, 66, 4, 20);
		}
	}

	@Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		if (super.func_146116_c(mc, mouseX, mouseY)) {
			setFromMouse(mouseX);
			// Dragging stays set until func_146118_a clears it, so the value keeps following the
			// mouse even outside the button.
			this.dragging = true;
			return true;
		}
		return false;
	}

	@Override
	public void func_146118_a(int mouseX, int mouseY) {
		this.dragging = false;
	}
}
