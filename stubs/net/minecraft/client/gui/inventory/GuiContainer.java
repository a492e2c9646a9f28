// Stand-in for Minecraft's GuiContainer (net.minecraft.client.gui.inventory.GuiContainer): a screen over a Container; draws nothing.
package net.minecraft.client.gui.inventory;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import org.lwjgl.input.Keyboard;

public abstract class GuiContainer extends GuiScreen {
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	public Container field_147002_h;
	protected int field_147003_i;
	protected int field_147009_r;

	public GuiContainer(Container inventorySlots) {
		this.field_147002_h = inventorySlots;
	}

	/** initGui: centres the GUI on the screen. */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
	}

	/** drawScreen: background layer, buttons, then the foreground layer. */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_146979_b(mouseX, mouseY);
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	protected void func_146979_b(int mouseX, int mouseY) {
	}

	/** keyTyped: Escape or the inventory key (E) closes the screen. */
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		// E is fixed here; Minecraft checks the inventory key binding, so rebinding works there.
		if (keyCode == Keyboard.KEY_ESCAPE || keyCode == Keyboard.KEY_E) field_146297_k.field_71439_g.func_71053_j();
	}

	/** handleMouseClick: stands in for the window click; a click swaps the cursor stack with the slot's. */
	protected void func_184098_a(Slot slotIn, int slotId, int mouseButton, ClickType type) {
		// Ignores button and click type, so every click swaps.
		InventoryPlayer inv = field_146297_k.field_71439_g.field_71071_by;
		ItemStack cursor = inv.func_70445_o();
		inv.func_70437_b(slotIn.func_75211_c());
		slotIn.func_75215_d(cursor);
	}

	/** renderHoveredToolTip. */
	protected void func_191948_b(int mouseX, int mouseY) {
	}

	public int getGuiLeft() { return field_147003_i; }
	public int getGuiTop() { return field_147009_r; }
	public int getXSize() { return field_146999_f; }
	public int getYSize() { return field_147000_g; }
}
