/*
 * Client screen over ContainerLaser for one TileEntityLaser. initGui builds the controls, and
 * updateScreen refreshes their visibility and the values sent on every tick. Button clicks go out
 * as packets carrying the laser's position. The colour moves in a loop: a slider change is sent
 * with PacketGetColorGui, PacketGetColor asks for a read-back into the static fields, and
 * updateScreen copies any read-back value onto the sliders.
 */
package EVMEVO.LaserMod.gui;

import EVMEVO.LaserMod.container.ContainerLaser;
import EVMEVO.LaserMod.item.ItemUpgradeBase;
import EVMEVO.LaserMod.network.PacketGetColor;
import EVMEVO.LaserMod.network.PacketGetColorGui;
import EVMEVO.LaserMod.network.PacketHandler;
import EVMEVO.LaserMod.network.PacketSendBoolean;
import EVMEVO.LaserMod.network.PacketSendBooleanInv;
import EVMEVO.LaserMod.network.PacketSendBooleanSilence;
import EVMEVO.LaserMod.network.PacketSendFloat;
import EVMEVO.LaserMod.tileentity.TileEntityLaser;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.config.GuiCheckBox;

/**
 * The laser's screen: nine upgrade slots, and an 80-px options panel right of the 176-px screen
 * (fast render, invisible, range; silence and the colour sliders while their upgrade is in a slot).
 * A changed value is sent to the laser on the next tick; the colour is read back into red, green
 * and blue, which PacketReturnColor sets by name.
 */
public class GuiLaser extends GuiContainer {
	public static final ResourceLocation TEXTURE = new ResourceLocation("lasermod", "textures/gui/container/laser.png");
	/**
	 * These are static so the read-back can set them by class and field name without a screen
	 * instance. The strings passed in PacketGetColor must keep matching this class's path and
	 * these field names.
	 */
	public static float red = 1.0F, green = 0.0F, blue = 0.0F;

	/**
	 * Copied from the client's tile and written back to it, so the panel stays open or closed when
	 * the screen is reopened.
	 */
	public boolean isMenuOpen;
	private TileEntityLaser te;
	private IInventory playerInv;
	private GuiButton options;
	private GuiCheckBox fastRender, invisible, silence;
	private Slider range, sliderRed, sliderGreen, sliderBlue;
	/**
	 * The last range sent, so a packet goes out only when the rounded range changes, not on every
	 * tick.
	 */
	private float sentRange;
	/**
	 * The colour currently on the sliders, compared each tick to tell a user drag from a
	 * read-back.
	 */
	private float[] shown;

	public GuiLaser(EntityPlayer player, TileEntityLaser te) {
		super(new ContainerLaser(player.field_71071_by, te));
		this.field_146999_f = 176;
		this.field_147000_g = 166;
		this.te = te;
		this.playerInv = player.field_71071_by;
		this.isMenuOpen = te.isOptionsMenuOpen;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// initGui runs again when the window is resized, so the list is cleared before the
		// controls are added back.
		this.field_146292_n.clear();
		// x sits 4 px inside the panel, which starts 176 px in; the 72-px sliders then leave 4 px
		// on the right of the 80-px panel.
		int x = this.field_147003_i + 180;
		int y = this.field_147009_r;
		this.options = new GuiButton(0, this.field_147003_i + 120, y + 35, 50, 20, I18n.func_135052_a("container.laser.button.options"));
		this.fastRender = new GuiCheckBox(1, x, y + 8, I18n.func_135052_a("container.laser.checkbox.fast_render"), te.fastRender);
		this.invisible = new GuiCheckBox(2, x, y + 22, I18n.func_135052_a("container.laser.checkbox.invisible"), te.Invisible);
		this.silence = new GuiCheckBox(3, x, y + 36, I18n.func_135052_a("container.laser.checkbox.silence"), te.silence);
		// The range runs from 1 to 20 blocks.
		this.range = new Slider(4, x, y + 52, te.main_distance, 1.0F, 20.0F, I18n.func_135052_a("container.laser.slider.range"));
		this.sliderRed = new Slider(5, x, y + 76, te.red, 0.0F, 1.0F, I18n.func_135052_a("container.laser.slider.red"));
		this.sliderGreen = new Slider(6, x, y + 98, te.green, 0.0F, 1.0F, I18n.func_135052_a("container.laser.slider.green"));
		this.sliderBlue = new Slider(7, x, y + 120, te.blue, 0.0F, 1.0F, I18n.func_135052_a("container.laser.slider.blue"));
		for (Slider slider : new Slider[] {range, sliderRed, sliderGreen, sliderBlue}) {
			slider.func_175211_a(72);
			this.field_146292_n.add(slider);
		}
		this.field_146292_n.add(options);
		this.field_146292_n.add(fastRender);
		this.field_146292_n.add(invisible);
		this.field_146292_n.add(silence);
		// sentRange and shown start from the tile's values, so the first tick compares against
		// what the laser already holds.
		this.sentRange = te.main_distance;
		red = te.red;
		green = te.green;
		blue = te.blue;
		this.shown = new float[] {red, green, blue};
		showPanel();
		PacketHandler.INSTANCE.sendToServer(new PacketGetColor(te.func_174877_v(), EnumFacing.NORTH, "EVMEVO.LaserMod.gui.GuiLaser", "red", "green", "blue"));
	}

	/** Shows the panel's controls while the menu is open; silence and colour need their upgrade. */
	private void showPanel() {
		this.fastRender.field_146125_m = this.invisible.field_146125_m = this.range.field_146125_m = isMenuOpen;
		// The silence box and the colour sliders need both an open menu and a matching upgrade in
		// some slot.
		this.silence.field_146125_m = isMenuOpen && hasUpgrade("silence");
		this.sliderRed.field_146125_m = this.sliderGreen.field_146125_m = this.sliderBlue.field_146125_m = isMenuOpen && hasUpgrade("color");
	}

	private boolean hasUpgrade(String name) {
		// Checks every slot. An empty slot's item is not an ItemUpgradeBase, so it is skipped. The
		// name must match exactly, as "silence" or "color".
		for (int slot = 0; slot < te.handler.getSlots(); slot++) {
			if (te.handler.getStackInSlot(slot).func_77973_b() instanceof ItemUpgradeBase
					&& ((ItemUpgradeBase) te.handler.getStackInSlot(slot).func_77973_b()).getName().equals(name)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
		// Refreshed every tick, so inserting or removing an upgrade shows or hides its controls at
		// once.
		showPanel();
		// Maps the slider fraction to whole blocks from 1 to 20: 0 gives 1, 0.5 gives 1 +
		// round(9.5) = 11, and 1 gives 20.
		float newRange = 1 + Math.round(this.range.getSliderValue() * 19);
		if (newRange != sentRange) {
			sentRange = newRange;
			PacketHandler.INSTANCE.sendToServer(new PacketSendFloat(newRange, te.func_174877_v()));
		}
		float[] sliders = {sliderRed.getSliderValue(), sliderGreen.getSliderValue(), sliderBlue.getSliderValue()};
		// The slider check comes first, so a drag in the same tick as a read-back wins. A
		// read-back moves the sliders only when the laser holds a different colour from the one
		// shown.
		if (sliders[0] != shown[0] || sliders[1] != shown[1] || sliders[2] != shown[2]) {
			// Moved in the screen: sent to the laser, then read back into red, green and blue.
			shown = sliders;
			red = sliders[0];
			green = sliders[1];
			blue = sliders[2];
			PacketHandler.INSTANCE.sendToServer(new PacketGetColorGui(red, green, blue, te.func_174877_v()));
			PacketHandler.INSTANCE.sendToServer(new PacketGetColor(te.func_174877_v(), EnumFacing.NORTH, "EVMEVO.LaserMod.gui.GuiLaser", "red", "green", "blue"));
		} else if (red != shown[0] || green != shown[1] || blue != shown[2]) {
			// A read-back differs from the sliders: the laser's colour is shown.
			shown = new float[] {red, green, blue};
			sliderRed.setSliderValue(red);
			sliderGreen.setSliderValue(green);
			sliderBlue.setSliderValue(blue);
		}
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException {
		if (button == this.options) {
			// Toggling the panel stays on the client: it is stored on the client's tile and no
			// packet is sent.
			this.isMenuOpen = !this.isMenuOpen;
			te.isOptionsMenuOpen = this.isMenuOpen;
			showPanel();
		}
		// isChecked is the box's value after the click. It is sent with the laser's position so
		// the server can find the tile.
		if (button == this.fastRender) PacketHandler.INSTANCE.sendToServer(new PacketSendBoolean(fastRender.isChecked(), te.func_174877_v()));
		if (button == this.invisible) PacketHandler.INSTANCE.sendToServer(new PacketSendBooleanInv(invisible.isChecked(), te.func_174877_v()));
		if (button == this.silence) PacketHandler.INSTANCE.sendToServer(new PacketSendBooleanSilence(silence.isChecked(), te.func_174877_v()));
		super.func_146284_a(button);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Dims the world behind, draws slots and controls, then draws the hovered item's tooltip
		// last so it stays on top.
		this.func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.func_191948_b(mouseX, mouseY);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		this.func_73729_b(field_147003_i, field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		if (this.isMenuOpen) {
			// The panel comes from texture x 176, right of the 176-px main screen, so 176 + 80
			// spans the full 256-px texture width.
			this.func_73729_b(field_147003_i + 176, field_147009_r, 176, 0, 80, this.field_147000_g);
		}
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		String s = I18n.func_135052_a("container.laser");
		// The title is centred: half the screen width minus half the text width.
		this.field_146297_k.field_71466_p.func_78276_b(s, this.field_146999_f / 2 - this.field_146297_k.field_71466_p.func_78256_a(s) / 2, 4, 4210752);
		// The player inventory's name is drawn at x 8, y 72 inside the screen.
		this.field_146297_k.field_71466_p.func_78276_b(this.playerInv.func_145748_c_().func_150254_d(), 8, 72, 4210752);
	}
}
