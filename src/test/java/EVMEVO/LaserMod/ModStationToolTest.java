/*
 * Drives the laser pickaxe and the mod station through the game's own entry points, then checks
 * the tool stack's tag, charge and upgrade counts. Helpers place a station, open it by
 * right-click, fill its two slots and press screen buttons reflectively. The station's handler
 * keeps the tool in slot 0 and upgrades in slot 1, and open returns the slot 0 stack, so later
 * assertions read the very stack the station changes. Shift state lives in the shared Keyboard and
 * is cleared after every test, because several inject and extract paths move a batch instead of
 * one while it is held.
 */
package EVMEVO.LaserMod;

import static org.junit.Assert.*;

import EVMEVO.LaserMod.block.BlockModStation;
import EVMEVO.LaserMod.container.ContainerModStation;
import EVMEVO.LaserMod.gui.GuiModStation;
import EVMEVO.LaserMod.gui.Slider;
import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.init.ModItems;
import EVMEVO.LaserMod.init.ModSounds;
import EVMEVO.LaserMod.init.ModTools;
import EVMEVO.LaserMod.init.ModUpgrades;
import EVMEVO.LaserMod.item.ItemLaserToolBase;
import EVMEVO.LaserMod.item.ItemUpgradeBase;
import EVMEVO.LaserMod.item.upgrades.UpgradeDamage;
import EVMEVO.LaserMod.tileentity.TileEntityModStation;
import EVMEVO.LaserMod.tileentity.render.TileEntityModStationRender;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.After;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ModStationToolTest extends ModTestBase
{
	/**
	 * The one tool item under test; tests take their stacks of it from getBaseState or new
	 * ItemStack.
	 */
	private final ItemLaserToolBase pick = ModTools.laserpick;
	private final BlockPos pos = new BlockPos(1, 1, 1);
	/**
	 * Assigned only by station, so inSlot1 and any te access need a station placed first.
	 */
	private TileEntityModStation te;
	/**
	 * Assigned only by open; press reads its button fields, so press works only after open.
	 */
	private GuiModStation gui;

	@After
	public void releaseShift()
	{
		// Shift is key state that outlives a test, so a test that fails while holding it would
		// otherwise leave later injects and extracts in batch mode.
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
	}

	private ItemStack held()
	{
		return player.func_184614_ca();
	}

	private NBTTagCompound tag(ItemStack stack)
	{
		return stack.func_77978_p();
	}

	private void use()
	{
		// Looks the item up from the current held stack on each call, so it still works after an
		// earlier use has changed that stack.
		held().func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
	}

	private TileEntityModStation station()
	{
		place(ModBlocks.modStation, pos, BlockModStation.FACING, EnumFacing.EAST);
		// Caches the tile entity at pos in te, which open, inSlot1 and several tests read
		// afterwards.
		return te = (TileEntityModStation) world.func_175625_s(pos);
	}

	/** Opens the station by right-click and puts the tool and the upgrades into its slots. */
	private ItemStack open(Item upgrade, int count)
	{
		station();
		// The right-click must report success; the open container and current screen read next
		// come from it.
		assertTrue(rightClick(pos));
		Container c = player.field_71070_bA;
		assertTrue(c instanceof ContainerModStation);
		gui = (GuiModStation) Minecraft.func_71410_x().field_71462_r;
		// Stacks go in through the container's slots, but the return value is read back from
		// te.handler slot 0, and tests assert on that stack as the station changes it.
		c.func_75139_a(0).func_75215_d(pick.getBaseState());
		c.func_75139_a(1).func_75215_d(new ItemStack(upgrade, count));
		return te.handler.getStackInSlot(0);
	}

	private void press(String button) throws Exception
	{
		// The name must match a GuiModStation field exactly, or getDeclaredField throws and the
		// test fails; the button is then passed to the screen's button handler as a click would.
		Field f = GuiModStation.class.getDeclaredField(button);
		f.setAccessible(true);
		Method m = GuiModStation.class.getDeclaredMethod("func_146284_a", GuiButton.class);
		m.setAccessible(true);
		m.invoke(gui, f.get(gui));
	}

	private int inSlot1()
	{
		// Number of items in the station's upgrade slot, used to count how many upgrades moved.
		return te.handler.getStackInSlot(1).func_190916_E();
	}

	@Test
	public void rightClickSwitchesToolOnAndOff()
	{
		player.func_184611_a(EnumHand.MAIN_HAND, pick.getBaseState());
		// Switched on, func_77960_j reads 1, Activated is true, toolClass is pickaxe and the
		// charge starts at capacity.
		use();
		assertSame(pick, held().func_77973_b());
		assertEquals(1, held().func_77960_j());
		assertTrue(tag(held()).func_74767_n("Activated"));
		assertEquals("pickaxe", tag(held()).func_74779_i("toolClass"));
		assertEquals(pick.getCapacity(), pick.getStorage(held()));
		assertSame(ModSounds.laser_avtivation, world.lastSound);
		// A second use on the same held stack switches it off, reading 0 and an empty toolClass.
		use();
		assertEquals(0, held().func_77960_j());
		assertFalse(tag(held()).func_74767_n("Activated"));
		assertEquals("", tag(held()).func_74779_i("toolClass"));
		assertSame(ModSounds.laser_deactivation, world.lastSound);
	}

	@Test
	public void switchedOnPickaxeMinesFasterOnChargeUntilItSwitchesOff()
	{
		int cap = pick.getCapacity();
		ItemStack off = pick.getBaseState();
		// A copy goes in the hand so off stays an unswitched stack to compare against.
		player.func_184611_a(EnumHand.MAIN_HAND, off.func_77946_l());
		use();
		IBlockState stone = Blocks.field_150348_b.func_176223_P();
		// Off, the tool mines stone at the base 1.0; on, it is faster and equally fast on the
		// second block, with harvest level 3 against 0, while the block checked further down gets
		// only 1.0.
		assertEquals(1.0F, pick.func_150893_a(off, stone), 0);
		assertTrue(pick.func_150893_a(held(), stone) > 1.0F);
		assertEquals(pick.func_150893_a(held(), stone), pick.func_150893_a(held(), Blocks.field_150339_S.func_176223_P()), 0);
		assertEquals(3, pick.getHarvestLevel(held(), "pickaxe", player, Blocks.field_150366_p.func_176223_P()));
		assertEquals(0, pick.getHarvestLevel(off, "pickaxe", player, Blocks.field_150366_p.func_176223_P()));
		assertEquals(1.0F, pick.func_150893_a(held(), Blocks.field_150344_f.func_176223_P()), 0);
		assertFalse(pick.showDurabilityBar(held()));
		world.func_175656_a(pos, stone);
		// Two breaks and one hit together take 3 from the full charge, so the bar then shows 3 /
		// cap of it spent.
		assertTrue(pick.func_179218_a(held(), world, stone, pos, player));
		pick.func_179218_a(held(), world, Blocks.field_150480_ab.func_176223_P(), pos, player);
		EntityPlayer target = new EntityPlayer(world, "target");
		assertTrue(pick.func_77644_a(held(), target, player));
		assertEquals(cap - 3, pick.getStorage(held()));
		assertTrue(pick.showDurabilityBar(held()));
		assertEquals(3.0 / cap, pick.getDurabilityForDisplay(held()), 1e-9);
		// An unswitched tool does not count the hit.
		assertFalse(pick.func_77644_a(off, target, player));
		// With Storage set to 2, the next hit empties it, which switches it off and shows a full
		// bar of 1.0.
		tag(held()).func_74768_a("Storage", 2);
		pick.func_77644_a(held(), target, player);
		assertEquals(0, held().func_77960_j());
		assertFalse(tag(held()).func_74767_n("Activated"));
		assertEquals(0, pick.getStorage(held()));
		assertEquals(1.0, pick.getDurabilityForDisplay(held()), 0);
		// Refilling to capacity lets the same stack switch on and mine fast again.
		tag(held()).func_74768_a("Storage", cap);
		use();
		assertTrue(pick.func_150893_a(held(), stone) > 1.0F);
	}

	@Test
	public void stationInjectsAndExtractsSpeedAndDamage() throws Exception
	{
		ItemStack tool = open(ModUpgrades.Speed, 30);
		// A plain press moves one speed upgrade, 30 becoming 29.
		press("Inject");
		assertEquals(1, pick.getSpeedAmount(tool));
		assertEquals(29, inSlot1());
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
		// With shift held, inject tops speed up to 20: 19 more move, leaving 29 - 19 = 10.
		press("Inject");
		assertEquals(20, pick.getSpeedAmount(tool));
		assertEquals(10, inSlot1());
		// Shift-extract returns all 20, restoring the slot to 30.
		press("ExtractSpeed");
		assertEquals(0, pick.getSpeedAmount(tool));
		assertEquals(30, inSlot1());
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
		// Tier 1 damage upgrades use the same Inject button; one plain press turns 2 into 1.
		te.handler.setStackInSlot(1, new ItemStack(UpgradeDamage.getItemWithTier(1), 2));
		press("Inject");
		assertEquals(1, pick.getDamagesAmount(tool));
		assertEquals(1, inSlot1());
		press("ExtractDamage");
		assertEquals(0, pick.getDamagesAmount(tool));
		assertEquals(2, inSlot1());
	}

	@Test
	public void stationSlidersColourToolUntilColourIsExtracted() throws Exception
	{
		ItemStack tool = open(ModUpgrades.Color, 1);
		// The single colour upgrade is taken, leaving slot 1 empty.
		press("Inject");
		assertTrue(pick.hasColor(tool));
		assertTrue(te.handler.getStackInSlot(1).func_190926_b());
		// A frame is drawn first so the sliders are laid out and visible before the click.
		gui.func_73863_a(0, 0, 0);
		Field f = GuiModStation.class.getDeclaredField("Green");
		f.setAccessible(true);
		Slider green = (Slider) f.get(gui);
		assertTrue(green.field_146125_m);
		// Clicks one pixel inside the green slider's right edge, its top value; from the default
		// 255,0,0 this gives 255,255,0, reported by the item colour as 0xFFFF00.
		int x = green.field_146128_h + green.field_146120_f - 1, y = green.field_146129_i + 1;
		Method click = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		click.setAccessible(true);
		click.invoke(gui, x, y, 0);
		gui.func_73863_a(x, y, 0);
		assertArrayEquals(new int[] {255, 255, 0}, pick.getColor(tool));
		assertEquals(0xFFFF00, Minecraft.func_71410_x().getItemColors().func_186728_a(tool, 0));
		// Extracting returns the upgrade to slot 1 and the tool falls back to 255,0,0.
		press("ExtractColor");
		assertFalse(pick.hasColor(tool));
		assertArrayEquals(new int[] {255, 0, 0}, pick.getColor(tool));
		assertSame(ModUpgrades.Color, te.handler.getStackInSlot(1).func_77973_b());
	}

	@Test
	public void toolSwappedStraightIntoTheSlotKeepsItsOwnColour() throws Exception
	{
		ItemStack first = open(ModUpgrades.Color, 1);
		press("Inject");
		// This frame loads the first tool's colour into the sliders.
		gui.func_73863_a(0, 0, 0);
		ItemStack second = pick.getBaseState();
		pick.addColor(second);
		tag(second).func_74783_a("Color", new int[] {0, 128, 255});
		// The second tool, coloured 0,128,255, goes on the cursor; the pickup click swaps it into
		// slot 0 and leaves first on the cursor.
		player.field_71071_by.func_70437_b(second);
		Method click = GuiContainer.class.getDeclaredMethod("func_184098_a", Slot.class, int.class, int.class, ClickType.class);
		click.setAccessible(true);
		click.invoke(gui, player.field_71070_bA.func_75139_a(0), 0, 0, ClickType.PICKUP);
		assertSame(first, player.field_71071_by.func_70445_o());
		// A frame after the swap must not write the sliders' old colour onto the new tool, and a
		// fresh base stack still shows red.
		gui.func_73863_a(0, 0, 0);
		assertArrayEquals(new int[] {0, 128, 255}, pick.getColor(second));
		assertArrayEquals(new int[] {255, 0, 0}, pick.getColor(pick.getBaseState()));
	}

	@Test
	public void injectWithoutToolLeavesTheUpgrade() throws Exception
	{
		open(ModUpgrades.Speed, 1);
		// Slot 0 is emptied behind the open screen, so Inject finds no tool and the single upgrade
		// stays.
		te.handler.setStackInSlot(0, ItemStack.field_190927_a);
		press("Inject");
		assertEquals(1, inSlot1());
	}

	@Test
	public void stationRendererDrawsHeldToolOpenedInItsColour()
	{
		ItemStack tool = pick.getBaseState();
		// The colour is set in the tag directly, with no colour upgrade added.
		tag(tool).func_74783_a("Color", new int[] {0, 128, 255});
		station().handler.setStackInSlot(0, tool);
		TileEntitySpecialRenderer<TileEntityModStation> r = ClientRegistry.getSpecialRenderer(TileEntityModStation.class);
		assertTrue(r instanceof TileEntityModStationRender);
		// The item renderer records the last stack drawn: the open-tool item instead of the pick,
		// tinted 0,128,255, which is 0x0080FF.
		r.func_192841_a(te, 0, 0, 0, 0, -1, 1);
		ItemStack shown = Minecraft.func_71410_x().func_175599_af().lastRendered;
		assertSame(ModItems.LaserToolOpen, shown.func_77973_b());
		assertEquals(0x0080FF, Minecraft.func_71410_x().getItemColors().func_186728_a(shown, 0));
	}

	@Test
	public void injectStopsAtTwentyUpgradesOfBothKinds()
	{
		ItemStack tool = pick.getBaseState();
		pick.addSpeed(tool, 15);
		station().handler.setStackInSlot(0, tool);
		te.handler.setStackInSlot(1, new ItemStack(UpgradeDamage.getItemWithTier(1), 10));
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
		// 15 speed plus 10 damage would pass the total of 20, so the shift inject moves only 5
		// damage upgrades, leaving 5 in the slot.
		te.addUpgrade();
		assertEquals(5, pick.getDamagesAmount(tool));
		assertEquals(20, pick.getTotalUpgradesAmount(tool));
		assertEquals(5, inSlot1());
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
		// At 20 a plain inject moves nothing.
		te.addUpgrade();
		assertEquals(5, pick.getDamagesAmount(tool));
		assertEquals(5, inSlot1());
	}

	@Test
	public void potantialClampsChargeBetweenZeroAndCapacity()
	{
		ItemStack tool = pick.getBaseState();
		int cap = pick.getCapacity();
		// A request of 5 fitting 0 shows the base stack is full.
		assertEquals(0, pick.Potantial(5, tool));
		pick.add(-100, tool);
		// After removing 100, a request of 300 fits only the 100 of free room, 50 fits whole, -50
		// is taken whole, and -cap is cut to the cap - 100 still stored, giving 100 - cap.
		assertEquals(100, pick.Potantial(300, tool));
		assertEquals(50, pick.Potantial(50, tool));
		assertEquals(-50, pick.Potantial(-50, tool));
		assertEquals(100 - cap, pick.Potantial(-cap, tool));
	}

	@Test
	public void extractRefusesFullOrOtherSlotOne()
	{
		ItemStack tool = pick.getBaseState();
		pick.addSpeed(tool, 5);
		station().handler.setStackInSlot(0, tool);
		ItemStack speed = new ItemStack(ModUpgrades.Speed);
		te.handler.setStackInSlot(1, new ItemStack(ModUpgrades.Speed, 64));
		// Slot 1 already holds 64 speed upgrades, so extract is refused.
		assertFalse(te.removeUpgarde(speed));
		te.handler.setStackInSlot(1, new ItemStack(UpgradeDamage.getItemWithTier(1)));
		// A different upgrade in slot 1 is refused too, and the tool keeps its 5.
		assertFalse(te.removeUpgarde(speed));
		assertEquals(5, pick.getSpeedAmount(tool));
		te.handler.setStackInSlot(1, new ItemStack(ModUpgrades.Speed, 62));
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
		// With 62 in the slot and shift held, only 2 fit: 62 + 2 = 64, and the tool drops from 5
		// to 3.
		assertTrue(te.removeUpgarde(speed));
		assertEquals(3, pick.getSpeedAmount(tool));
		assertEquals(64, inSlot1());
	}

	@Test
	public void upgradesKeepTheirOwnSlotsAfterAnEarlierSlotEmptiesAndSimulateWritesNothing()
	{
		ItemStack tool = pick.getBaseState();
		ItemUpgradeBase speed = (ItemUpgradeBase) ModUpgrades.Speed, color = (ItemUpgradeBase) ModUpgrades.Color;
		ItemUpgradeBase damage = (ItemUpgradeBase) UpgradeDamage.getItemWithTier(1);
		// Simulating reports success but adds nothing to the list.
		assertTrue(pick.addUpgrade(tool, speed, true));
		assertTrue(pick.getUpgradeList(tool).isEmpty());
		pick.addUpgrade(tool, speed, false);
		pick.addUpgrade(tool, damage, false);
		pick.addUpgrade(tool, color, false);
		// Removing speed frees the tool's slot 0, yet color stays in slot 2; a second color stacks
		// there to 2 while damage keeps slot 1 at 1.
		assertSame(speed, pick.removeUpgarde(tool, speed).func_77973_b());
		assertEquals(2, pick.getAddedUpgradeSlot(tool, color));
		assertTrue(pick.addUpgrade(tool, color, false));
		ItemStackHandler h = ItemLaserToolBase.getHandler(tool);
		assertEquals(1, h.getStackInSlot(1).func_190916_E());
		assertEquals(2, h.getStackInSlot(2).func_190916_E());
		pick.removeUpgarde(tool, damage);
		assertEquals(Arrays.asList(color), pick.getUpgradeList(tool));
	}

	@Test
	public void newAndSwitchedToolsUseOnlyTheirOwnUpgrades()
	{
		ItemUpgradeBase speed = (ItemUpgradeBase) ModUpgrades.Speed;
		ItemStack other = pick.getBaseState();
		pick.addUpgrade(other, speed, false);
		// A new base stack does not see the upgrade added to other.
		assertTrue(pick.getUpgradeList(pick.getBaseState()).isEmpty());
		pick.removeUpgarde(other, speed);
		player.func_184611_a(EnumHand.MAIN_HAND, pick.getBaseState());
		// After other's upgrade is removed, a fresh tool still switches on.
		use();
		assertEquals(1, held().func_77960_j());
	}

	@Test
	public void toolWithoutTagShowsAnEmptyBarAndSwitchesOn()
	{
		// A stack built with new ItemStack shows an empty bar of 1.0 and still switches on with
		// one use.
		assertTrue(pick.showDurabilityBar(new ItemStack(pick)));
		assertEquals(1.0, pick.getDurabilityForDisplay(new ItemStack(pick)), 0);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(pick));
		use();
		assertEquals(1, held().func_77960_j());
		assertTrue(tag(held()).func_74767_n("Activated"));
	}
}
