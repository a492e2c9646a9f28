// Stand-in for Minecraft's FontRenderer (net.minecraft.client.gui.FontRenderer): every character is 6 px wide; draws nothing.
package net.minecraft.client.gui;

public class FontRenderer {
	/** Stand-in only: the last text drawn. */
	public String lastDrawn;

	/** getStringWidth. */
	public int func_78256_a(String text) {
		return text == null ? 0 : text.length() * 6;
	}

	/** drawString; gives back the x after the text. */
	public int func_78276_b(String text, int x, int y, int color) {
		return func_175065_a(text, x, y, color, false);
	}

	/** drawStringWithShadow. */
	public int func_175063_a(String text, float x, float y, int color) {
		return func_175065_a(text, x, y, color, true);
	}

	public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
		lastDrawn = text;
		return (int) x + func_78256_a(text);
	}
}
