// Stand-in for Minecraft's GuiButton (net.minecraft.client.gui.GuiButton): a clickable button; draws nothing.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui {
	protected static final ResourceLocation field_146122_a = new ResourceLocation("textures/gui/widgets.png");

	public int field_146120_f;
	public int field_146121_g;
	public int field_146128_h;
	public int field_146129_i;
	public String field_146126_j;
	public int field_146127_k;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;
	protected boolean field_146123_n;
	public int packedFGColour;

	public GuiButton(int id, int x, int y, String text) {
		this(id, x, y, 200, 20, text);
	}

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.field_146127_k = id;
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = width;
		this.field_146121_g = height;
		this.field_146126_j = text;
	}

	/** getHoverState: 0 disabled, 1 normal, 2 hovered. */
	protected int func_146114_a(boolean mouseOver) {
		if (!field_146124_l) return 0;
		return mouseOver ? 2 : 1;
	}

	/** drawButton: works out hovering and lets a drag update the button; draws nothing. */
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		if (!field_146125_m) return;
		mc.func_110434_K().func_110577_a(field_146122_a);
		field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
		func_146119_b(mc, mouseX, mouseY);
	}

	/** mouseDragged, called each time the button is drawn. */
	protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
	}

	/** mouseReleased. */
	public void func_146118_a(int mouseX, int mouseY) {
	}

	/** mousePressed: true when an enabled, visible button is under the mouse. */
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
	}

	/** drawButtonForegroundLayer (tooltips). */
	public void func_146111_b(int mouseX, int mouseY) {
	}

	public void func_175211_a(int width) {
		this.field_146120_f = width;
	}
}
