// Stand-in for Minecraft's Gui (net.minecraft.client.gui.Gui): the drawing base of screens, buttons and the HUD; draws nothing.
package net.minecraft.client.gui;

public class Gui {
	public float field_73735_i;

	public Gui() {
	}

	/** drawTexturedModalRect from the bound texture. */
	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
	}

	/** drawCenteredString. */
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
		font.func_175063_a(text, (float) (x - font.func_78256_a(text) / 2), (float) y, color);
	}
}
