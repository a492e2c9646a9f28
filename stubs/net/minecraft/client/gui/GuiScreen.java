// Stand-in for Minecraft's GuiScreen (net.minecraft.client.gui.GuiScreen): a screen with buttons; input comes in through the calls below, nothing is drawn.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import org.lwjgl.input.Keyboard;

public abstract class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	protected FontRenderer field_146289_q;
	private GuiButton selectedButton;

	/** setWorldAndResolution: called by Minecraft.func_147108_a when the screen opens. */
	public void func_146280_a(Minecraft mc, int width, int height) {
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		func_73866_w_();
	}

	/** initGui. */
	public void func_73866_w_() {
	}

	/** drawScreen: draws the buttons. */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (int i = 0; i < field_146292_n.size(); i++) field_146292_n.get(i).func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
	}

	/** keyTyped: Escape closes the screen. */
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if (keyCode == Keyboard.KEY_ESCAPE) field_146297_k.func_147108_a(null);
	}

	/** mouseClicked: a left click presses the first button under the mouse. */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton != 0) return;
		for (int i = 0; i < field_146292_n.size(); i++) {
			GuiButton button = field_146292_n.get(i);
			if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
				selectedButton = button;
				func_146284_a(button);
			}
		}
	}

	/** mouseReleased: the pressed button gets the release. */
	protected void func_146286_b(int mouseX, int mouseY, int state) {
		if (selectedButton != null && state == 0) {
			selectedButton.func_146118_a(mouseX, mouseY);
			selectedButton = null;
		}
	}

	/** actionPerformed. */
	protected void func_146284_a(GuiButton button) throws IOException {
	}

	/** handleKeyboardInput: passes the current Keyboard event to keyTyped. */
	public void func_146282_l() throws IOException {
		char c = Keyboard.getEventCharacter();
		if (Keyboard.getEventKey() == 0 && c >= ' ' || Keyboard.getEventKeyState()) func_73869_a(c, Keyboard.getEventKey());
	}

	/** updateScreen, once per tick. */
	public void func_73876_c() {
	}

	/** onGuiClosed. */
	public void func_146281_b() {
	}

	/** doesGuiPauseGame. */
	public boolean func_73868_f() {
		return true;
	}

	/** drawDefaultBackground. */
	public void func_146276_q_() {
	}

	/** drawHoveringText. */
	public void func_146279_a(String text, int x, int y) {
	}
}
