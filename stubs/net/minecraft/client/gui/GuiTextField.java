// Stand-in for Minecraft's GuiTextField (net.minecraft.client.gui.GuiTextField): a one-line text box with the cursor kept at the end; draws nothing.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

/**
 * Keeps no cursor position, validator or enabled flag, unlike Minecraft's text field.
 * func_146201_a handles only backspace and printable characters and returns true for every key
 * while focused, whereas Minecraft returns false for keys it ignores.
 */
public class GuiTextField extends Gui {
	private final int id;
	private final FontRenderer font;
	public int field_146209_f;
	public int field_146210_g;
	public final int field_146218_h;
	public final int field_146219_i;
	private String text = "";
	private int maxStringLength = 32;
	private int cursorCounter;
	private boolean enableBackgroundDrawing = true;
	private boolean isFocused;
	private boolean visible = true;

	public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
		this.id = id;
		this.font = font;
		this.field_146209_f = x;
		this.field_146210_g = y;
		this.field_146218_h = width;
		this.field_146219_i = height;
	}

	/** updateCursorCounter. */
	public void func_146178_a() { cursorCounter++; }

	public void func_146180_a(String newText) {
		text = newText.length() > maxStringLength ? newText.substring(0, maxStringLength) : newText;
	}

	public String func_146179_b() { return text; }

	/** textboxKeyTyped: backspace deletes, printable characters are added; only while focused. */
	public boolean func_146201_a(char typedChar, int keyCode) {
		if (!isFocused) return false;
		if (keyCode == Keyboard.KEY_BACK) {
			if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
		} else if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7' && text.length() < maxStringLength) {
			text = text + typedChar;
		}
		return true;
	}

	/** mouseClicked: focuses the box when clicked inside, unfocuses it otherwise. */
	public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
		boolean inside = mouseX >= field_146209_f && mouseX < field_146209_f + field_146218_h && mouseY >= field_146210_g && mouseY < field_146210_g + field_146219_i;
		func_146195_b(inside);
		return inside;
	}

	/** drawTextBox. */
	public void func_146194_f() {
	}

	public void func_146203_f(int length) {
		maxStringLength = length;
		if (text.length() > length) text = text.substring(0, length);
	}

	public void func_146205_d(boolean enable) { enableBackgroundDrawing = enable; }
	public void func_146195_b(boolean focused) { isFocused = focused; }
	public void func_146189_e(boolean isVisible) { visible = isVisible; }
}
