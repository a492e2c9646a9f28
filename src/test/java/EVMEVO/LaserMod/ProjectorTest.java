/*
 * Drives the laser holo projector through its block, screen and renderer. open places it,
 * openScreen right-clicks it, and press and type feed clicks and key events into the screen, whose
 * drawn frames carry its state into the tile entity. Tests then read te for text, mode flags,
 * slider values and rotation, and one test draws through the registered renderer and reads what
 * the font and item renderer last drew.
 */
package EVMEVO.LaserMod;

import static org.junit.Assert.*;

import EVMEVO.LaserMod.block.BlockLaserProjector;
import EVMEVO.LaserMod.container.ContainerLaserProjector;
import EVMEVO.LaserMod.gui.GuiLaserHoloProjector;
import EVMEVO.LaserMod.gui.Slider;
import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.init.ModItems;
import EVMEVO.LaserMod.init.ModUpgrades;
import EVMEVO.LaserMod.tileentity.TileEntityLaserProjector;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ProjectorTest extends ModTestBase
{
	private final BlockPos pos = new BlockPos(1, 1, 1);
	/**
	 * Assigned only by open, so every test calls open before touching te.
	 */
	private TileEntityLaserProjector te;
	/**
	 * Assigned only by openScreen; get and press read fields of it.
	 */
	private GuiScreen screen;

	private void open()
	{
		// Only places the block and caches its tile entity; the screen opens separately so a test
		// can set te up first.
		place(ModBlocks.LaserHoloProjector, pos, BlockLaserProjector.FACING, EnumFacing.SOUTH);
		te = (TileEntityLaserProjector) world.func_175625_s(pos);
	}

	private void openScreen()
	{
		assertTrue(rightClick(pos));
		screen = Minecraft.func_71410_x().field_71462_r;
	}

	private Object get(String name) throws Exception
	{
		// Reads a private GuiLaserHoloProjector field by name from the open screen.
		Field f = GuiLaserHoloProjector.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(screen);
	}

	/** Presses the named button at dx from its left edge as mouseClicked does (the checkbox toggles, a slider takes the mouse), runs the screen's action, releases, draws a frame. */
	private void press(String name, int dx) throws Exception
	{
		GuiButton b = (GuiButton) get(name);
		// Clicked on the button's top edge, dx pixels in from its left, so for a slider dx chooses
		// the value.
		b.func_146116_c(Minecraft.func_71410_x(), b.field_146128_h + dx, b.field_146129_i);
		Method m = GuiLaserHoloProjector.class.getDeclaredMethod("func_146284_a", GuiButton.class);
		m.setAccessible(true);
		m.invoke(screen, b);
		b.func_146118_a(0, 0);
		// Each press ends with a frame, so tests can read te straight after.
		screen.func_73863_a(0, 0, 0);
	}

	private void type(int key, char c, int times) throws Exception
	{
		for (int i = 0; i < times; i++) {
			Keyboard.setEvent(key, c, true);
			screen.func_146282_l();
			// A zero key code sends only the press event; keys with a real code also get a
			// release.
			if (key == 0) continue;
			Keyboard.setEvent(key, c, false);
			screen.func_146282_l();
		}
	}

	@Test
	public void screenSendsTextModesSlidersAndLinesToProjector() throws Exception
	{
		open();
		openScreen();
		assertTrue(player.field_71070_bA instanceof ContainerLaserProjector);
		assertTrue(screen instanceof GuiLaserHoloProjector);
		// Seven backspaces, the length of UNKNOWN, clear the starting text.
		type(Keyboard.KEY_BACK, '\0', "UNKNOWN".length());
		// Only e goes with its real key code, and the next line checks that typing it left the
		// screen open.
		for (char c : "Hey {Name}".toCharArray()) type(c == 'e' ? Keyboard.KEY_E : 0, c, 1);
		assertSame(screen, Minecraft.func_71410_x().field_71462_r);
		screen.func_73863_a(0, 0, 0);
		assertEquals("Hey {Name}", te.getHoveringText());
		// The typed text is also stored as PlayerName.
		assertEquals("Hey {Name}", te.PlayerName);
		press("isitem", 1);
		assertTrue(te.ItemMode);
		assertFalse(te.TextMode);
		press("doesRotate", 1);
		assertFalse(te.doesRotate());

		te.handler.setStackInSlot(1, new ItemStack(ModUpgrades.Customizable));
		te.handler.setStackInSlot(2, new ItemStack(ModUpgrades.MoreLines));
		screen.func_73863_a(0, 0, 0);
		// Both upgrades are set and a frame drawn before Options is pressed.
		press("Options", 1);
		press("scale", 54);
		press("Renderheight", 38);
		press("Rotation", 21);
		press("RotationSpeed", 71);
		// Each slider gives (dx - 4) / 67 of its top value: scale 54 gives 2 * 50 / 67, height 38
		// gives 3 * 34 / 67, rotation 21 gives 360 * 17 / 67, and speed 71 reaches the full 2.
		assertEquals(2 * 50 / 67F, te.getScale(), 1e-5);
		assertEquals(3 * 34 / 67F, te.getHeight(), 1e-5);
		assertEquals(360 * 17 / 67F, te.getCustomRot(), 1e-3);
		assertEquals(2F, te.getRotationSpeed(), 1e-5);

		press("Lines", 1);
		// Lines shows fields text2 to text4, whose text reaches te on the next frame.
		for (int i = 2; i <= 4; i++) ((GuiTextField) get("text" + i)).func_146180_a("line" + i);
		screen.func_73863_a(0, 0, 0);
		assertArrayEquals(new String[] {"line2", "line3", "line4"}, te.getMoreStrings());
	}

	@Test
	public void poweredRotatingProjectorTurnsByItsSpeed()
	{
		open();
		tick(2);
		assertEquals(0F, te.getRot(), 0);
		// Rotation starts once powered: three ticks at the default speed 0.7 give 2.1.
		world.setRedstonePower(pos, 15);
		tick(3);
		assertEquals(3 * 0.7F, te.getRot(), 1e-5);
		// Switching rotation off resets the angle to 0 on the next tick.
		te.setDoesRotate(false);
		tick(1);
		assertEquals(0F, te.getRot(), 0);
	}

	@Test
	public void rendererDrawsTextWithPlaceholdersAndItems()
	{
		open();
		world.setRedstonePower(pos, 15);
		tick(1);
		ItemStack stone = new ItemStack(Blocks.field_150348_b);
		te.handler.setStackInSlot(0, stone);
		te.setHoveringText("{Name}:{Tool}:{MiningLevel}");
		TileEntitySpecialRenderer<TileEntityLaserProjector> r = ClientRegistry.getSpecialRenderer(TileEntityLaserProjector.class);
		Minecraft.func_71410_x().field_71466_p.lastDrawn = null;
		r.func_192841_a(te, 0, 0, 0, 0, -1, 1);
		// {Name} becomes the slot stack's display name, {Tool} pickaxe and {MiningLevel} 0 for
		// stone.
		assertEquals(stone.func_82833_r() + ":pickaxe:0", Minecraft.func_71410_x().field_71466_p.lastDrawn);
		te.handler.setStackInSlot(0, new ItemStack(Items.field_151035_b));
		te.setHoveringText("{Tool} lvl {MiningLevel}");
		r.func_192841_a(te, 0, 0, 0, 0, -1, 1);
		// For this item, {Tool} renders with brackets and {MiningLevel} as 2.
		assertEquals("[pickaxe] lvl 2", Minecraft.func_71410_x().field_71466_p.lastDrawn);
		te.ItemMode = true;
		te.TextMode = false;
		Minecraft.func_71410_x().field_71466_p.lastDrawn = null;
		te.handler.setStackInSlot(0, new ItemStack(ModItems.laserCrystal));
		// In item mode the slot stack itself is drawn and no text is.
		r.func_192841_a(te, 0, 0, 0, 0, -1, 1);
		assertSame(te.handler.getStackInSlot(0), Minecraft.func_71410_x().func_175599_af().lastRendered);
		assertNull(Minecraft.func_71410_x().field_71466_p.lastDrawn);
	}

	@Test
	public void modeCheckboxesExcludeEachOther() throws Exception
	{
		open();
		openScreen();
		press("isPlayer", 1);
		assertTrue(te.Player && !te.ItemMode && !te.TextMode);
		press("isitem", 1);
		assertTrue(!te.Player && te.ItemMode && !te.TextMode);
		press("istext", 1);
		assertTrue(!te.Player && !te.ItemMode && te.TextMode);
		// Pressing the selected istext again keeps it selected.
		press("istext", 1);
		assertTrue(!te.Player && !te.ItemMode && te.TextMode);
	}

	@Test
	public void slidersSendBackTheValuesTheyLoaded() throws Exception
	{
		open();
		te.setScale(1.3F);
		te.setHeight(2.4F);
		te.setCustomRot(200F);
		te.setRotationSpeed(1.1F);
		te.handler.setStackInSlot(1, new ItemStack(ModUpgrades.Customizable));
		openScreen();
		// Two frames let the sliders load te's values and write them back unchanged.
		screen.func_73863_a(0, 0, 0);
		screen.func_73863_a(0, 0, 0);
		assertEquals(1.3F, te.getScale(), 1e-5);
		assertEquals(2.4F, te.getHeight(), 1e-5);
		assertEquals(200F, te.getCustomRot(), 1e-3);
		assertEquals(1.1F, te.getRotationSpeed(), 1e-5);
		// without the upgrade the screen pins the sliders to the defaults
		te.handler.setStackInSlot(1, ItemStack.field_190927_a);
		// Two frames again, now with slot 1 empty.
		screen.func_73863_a(0, 0, 0);
		screen.func_73863_a(0, 0, 0);
		assertEquals(1F, te.getScale(), 1e-5);
		assertEquals(1F, te.getHeight(), 1e-5);
		assertEquals(0F, te.getCustomRot(), 1e-5);
		assertEquals(0.7F, te.getRotationSpeed(), 1e-5);
	}
}
