/*
 * Tests, on the ModTestBase world and player, how worn laser armour spends charge when the player
 * is hurt, how the armour key switches it, how the tool charger fills a piece, when the IR glasses
 * overlay and an invisible laser beam are drawn, what the JEI plugin registers, and how the slot
 * movers report side panels. Helpers build a worn set, read its charges and post Forge events
 * directly. Texture checks bind a marker texture first and then see whether the code under test
 * bound another.
 */
package EVMEVO.LaserMod;

import static org.junit.Assert.*;

import EVMEVO.LaserMod.block.BlockCrystallizer;
import EVMEVO.LaserMod.block.BlockLaser;
import EVMEVO.LaserMod.block.BlockLaserProjector;
import EVMEVO.LaserMod.block.BlockLaserToolCharger;
import EVMEVO.LaserMod.gui.GuiLaser;
import EVMEVO.LaserMod.gui.GuiLaserHoloProjector;
import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.init.ModFluids;
import EVMEVO.LaserMod.init.ModItems;
import EVMEVO.LaserMod.init.ModKeybinding;
import EVMEVO.LaserMod.item.ItemLaserArmor;
import EVMEVO.LaserMod.tileentity.TileEntityLaser;
import EVMEVO.LaserMod.tileentity.TileEntityLaserToolCharger;

import example.LaserModExample;

import java.awt.Rectangle;
import java.util.Arrays;
import java.util.Collections;

import mezz.jei.JeiStandIn;
import mezz.jei.JeiStandIn.ItemGroup;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.UniversalBucket;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

public class ArmorGlassesJeiTest extends ModTestBase
{
	/**
	 * Ordered FEET to HEAD to match the charge and active arrays the helpers take; each is cast to
	 * ItemLaserArmor, so only armour items belong here.
	 */
	private static final Item[] PIECES = { ModItems.LaserBoots, ModItems.LaserLeggings, ModItems.LaserChestplate, ModItems.LaserHelmet };
	/**
	 * Marker texture bound before a render; if getLastBound still returns it afterwards, nothing
	 * was drawn.
	 */
	private static final ResourceLocation NONE = new ResourceLocation("test", "none");
	private final Minecraft mc = Minecraft.func_71410_x();

	/** Puts each piece on with the given charge and on/off state; returns the worn stacks FEET to HEAD. */
	private ItemStack[] wear(int[] charge, boolean... active)
	{
		ItemStack[] worn = new ItemStack[4];
		for (int i = 0; i < 4; i++)
		{
			worn[i] = new ItemStack(PIECES[i]);
			// Charge and on/off state go on the stack before it is equipped, in the slot the
			// armour item itself names.
			armor(i).add(charge[i], worn[i]);
			armor(i).setActive(worn[i], active[i]);
			player.func_184201_a(((ItemLaserArmor) PIECES[i]).field_77881_a, worn[i]);
		}
		return worn;
	}

	private static ItemLaserArmor armor(int i)
	{
		return (ItemLaserArmor) PIECES[i];
	}

	private int[] charges(ItemStack[] worn)
	{
		int[] c = new int[4];
		for (int i = 0; i < 4; i++) c[i] = armor(i).getStorage(worn[i]);
		return c;
	}

	private void hurt(float amount)
	{
		player.func_70097_a(new DamageSource("generic"), amount);
	}

	private void pressArmorKey()
	{
		// Registers a press of the toggle key's code, then posts the key event; posting the event
		// without the press is how the test shows other keys change nothing.
		KeyBinding.func_74507_a(ModKeybinding.toggleArmor.func_151463_i());
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
	}

	private ResourceLocation overlayDrawn(RenderGameOverlayEvent event)
	{
		// Binding NONE first means the returned texture shows only what the posted event bound.
		mc.func_110434_K().func_110577_a(NONE);
		MinecraftForge.EVENT_BUS.post(event);
		return mc.func_110434_K().getLastBound();
	}

	@Test
	public void hurtPlayerSpendsChargeFromEachSwitchedOnPiece()
	{
		// Each switched-on piece pays the damage in charge, 1000 - 3 = 997, and the player still
		// loses all 3 health, down to 17.
		ItemStack[] worn = wear(new int[] { 1000, 1000, 1000, 1000 }, true, true, true, true);
		hurt(3.0F);
		assertArrayEquals(new int[] { 997, 997, 997, 997 }, charges(worn));
		assertEquals(17.0F, player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void armourKeyTogglesWornArmourThroughTheMessage()
	{
		// All four pieces start off, and a key event with the toggle key unpressed must leave them
		// off.
		ItemStack[] worn = wear(new int[] { 500, 500, 500, 500 }, false, false, false, false);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
		assertFalse("another key leaves it off", armor(3).isActive(worn[3]));
		pressArmorKey();
		for (int i = 0; i < 4; i++) assertTrue(armor(i).isActive(worn[i]));
		// one piece on is enough for the key to switch all off
		armor(0).setActive(worn[0], false);
		pressArmorKey();
		for (int i = 0; i < 4; i++) assertFalse(armor(i).isActive(worn[i]));
	}

	@Test
	public void toolChargerChargesAnArmourPiece()
	{
		BlockPos pos = new BlockPos(0, 64, 0);
		// The filled bucket in slot 0 gives the charger 1000, then each tick moves 1 into the
		// chestplate in slot 1: after 10 ticks the piece holds 10 and the charger 990.
		place(ModBlocks.toolCharger, pos, BlockLaserToolCharger.FACING, EnumFacing.NORTH);
		TileEntityLaserToolCharger te = (TileEntityLaserToolCharger) world.func_175625_s(pos);
		UniversalBucket bucket = (UniversalBucket) ForgeRegistries.ITEMS.getValue(new ResourceLocation("forge", "bucketfilled"));
		te.handler.setStackInSlot(0, UniversalBucket.getFilledBucket(bucket, ModFluids.liquidRedstone.fluid));
		ItemStack chest = new ItemStack(ModItems.LaserChestplate);
		te.handler.setStackInSlot(1, chest);
		tick(10);
		assertEquals(10, armor(2).getStorage(chest));
		assertEquals(990, te.getStored());
		// a nearly full piece is filled to its capacity and no further
		armor(2).add(armor(2).getCapacity() - 12, chest);
		// Adding capacity - 12 to the 10 already held leaves the piece 2 short, so these 5 ticks
		// move only 2 and the charger ends at 990 - 2 = 988.
		tick(5);
		assertEquals(armor(2).getCapacity(), armor(2).getStorage(chest));
		assertEquals(988, te.getStored());
	}

	@Test
	public void inactivePieceIsUntouchedAndChargeNeverDropsBelowZero()
	{
		// Boots are off and keep 500; the leggings hold only 2, so they stop at 0 rather than
		// going to -3; the empty chestplate stays at 0; the helmet pays the full 5, from 500 to
		// 495.
		ItemStack[] worn = wear(new int[] { 500, 2, 0, 500 }, false, true, true, true);
		hurt(5.0F);
		assertArrayEquals(new int[] { 500, 0, 0, 495 }, charges(worn));
		// A half-point hit takes no charge from any piece.
		hurt(0.5F);
		assertArrayEquals(new int[] { 500, 0, 0, 495 }, charges(worn));
	}

	@Test
	public void irGlassesOverlayIsDrawnOnlyForAWearerInFirstPerson()
	{
		// Only a Post event of type HELMET draws the overlay, and before the glasses are worn it
		// draws nothing.
		RenderGameOverlayEvent parent = new RenderGameOverlayEvent(0.0F, new ScaledResolution(mc));
		RenderGameOverlayEvent helmet = new RenderGameOverlayEvent.Post(parent, RenderGameOverlayEvent.ElementType.HELMET);
		assertEquals(NONE, overlayDrawn(helmet));
		player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModItems.IRGlasses));
		assertEquals(new ResourceLocation("lasermod", "textures/mics/ir_glasses_overlay.png"), overlayDrawn(helmet));
		// Pre events, and Post events of other types, draw nothing even with the glasses on.
		assertEquals(NONE, overlayDrawn(new RenderGameOverlayEvent.Pre(parent, RenderGameOverlayEvent.ElementType.HELMET)));
		assertEquals(NONE, overlayDrawn(new RenderGameOverlayEvent.Post(parent, RenderGameOverlayEvent.ElementType.ALL)));
		// With this view setting at 1 instead of 0 the overlay is not drawn; finally puts it back
		// even if the assert fails, so later tests keep the usual view.
		mc.field_71474_y.field_74320_O = 1;
		try
		{
			assertEquals(NONE, overlayDrawn(helmet));
		}
		finally
		{
			mc.field_71474_y.field_74320_O = 0;
		}
	}

	@Test
	public void invisibleLaserBeamIsDrawnOnlyForAViewerWearingIrGlasses()
	{
		BlockPos pos = new BlockPos(0, 64, 0);
		place(ModBlocks.Laser, pos, BlockLaser.FACING, EnumFacing.UP);
		TileEntityLaser te = (TileEntityLaser) world.func_175625_s(pos);
		// Powered and invisible, the beam is drawn (its texture bound) only once the viewing
		// player wears the IR glasses.
		te.isPowered = true;
		te.Invisible = true;
		ResourceLocation beam = new ResourceLocation("lasermod", "textures/blocks/metal.png");
		mc.func_110434_K().func_110577_a(NONE);
		ClientRegistry.getSpecialRenderer(TileEntityLaser.class).func_192841_a(te, 0, 0, 0, 0, 0, 1);
		assertEquals(NONE, mc.func_110434_K().getLastBound());
		player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModItems.IRGlasses));
		ClientRegistry.getSpecialRenderer(TileEntityLaser.class).func_192841_a(te, 0, 0, 0, 0, 0, 1);
		assertEquals(beam, mc.func_110434_K().getLastBound());
	}

	@Test
	public void jeiShowsCrystallizerAndToolChargerPagesLaidOutByTheirCategories()
	{
		// LaserModExample.jei() gives what the plugin registered, looked up by the uids JEICompat
		// declares; each page has 2 recipes and its machine block as catalyst.
		JeiStandIn jei = LaserModExample.jei();
		assertEquals("Crystallizer", jei.categories.get("lasermod.crystallizer").getTitle());
		assertEquals("ToolCharger", jei.categories.get("lasermod.tool_charger").getTitle());
		assertEquals(2, jei.getRecipes("lasermod.crystallizer").size());
		assertEquals(2, jei.getRecipes("lasermod.tool_charger").size());
		assertSame(Item.func_150898_a(ModBlocks.Crystallizer), ((ItemStack) jei.catalysts.get("lasermod.crystallizer").get(0)).func_77973_b());
		assertSame(Item.func_150898_a(ModBlocks.toolCharger), ((ItemStack) jei.catalysts.get("lasermod.tool_charger").get(0)).func_77973_b());

		// Crystallizer page 0 has three slots: slot 0 holds the fuel as a stack of 4, slot 1 the
		// ingredient, and slot 2 the crystal output, which is not an input and sits at (115, 36);
		// page 1 starts with the item of id 4096.
		ItemGroup c0 = jei.layout("lasermod.crystallizer", 0).items, c1 = jei.layout("lasermod.crystallizer", 1).items;
		assertEquals(3, c0.slots.size());
		assertSame(Items.field_151137_ax, c0.getSlot(0).stacks.get(0).func_77973_b());
		assertEquals(4, c0.getSlot(0).stacks.get(0).func_190916_E());
		assertSame(Items.field_151045_i, c0.getSlot(1).stacks.get(0).func_77973_b());
		assertSame(ModItems.laserCrystal, c0.getSlot(2).stacks.get(0).func_77973_b());
		assertTrue(!c0.getSlot(2).input && c0.getSlot(2).x == 115 && c0.getSlot(2).y == 36);
		Item bucket = Item.func_150899_d(4096);
		assertSame(bucket, c1.getSlot(0).stacks.get(0).func_77973_b());

		// Tool charger page 0 turns the fuel input in slot 0 into the item of id 4096 in output
		// slot 1; page 1 shows that item with an empty stack in slot 1.
		ItemGroup t0 = jei.layout("lasermod.tool_charger", 0).items, t1 = jei.layout("lasermod.tool_charger", 1).items;
		assertEquals(2, t0.slots.size());
		assertSame(Items.field_151137_ax, t0.getSlot(0).stacks.get(0).func_77973_b());
		assertSame(bucket, t0.getSlot(1).stacks.get(0).func_77973_b());
		assertSame(bucket, t1.getSlot(0).stacks.get(0).func_77973_b());
		assertTrue(t1.getSlot(1).stacks.get(0).func_190926_b());
		assertTrue(t0.getSlot(0).input && !t0.getSlot(1).input);
	}

	private GuiContainer openScreen(BlockPos pos)
	{
		// rightClick must report success; the screen it opened is then read from the client.
		assertTrue(rightClick(pos));
		return (GuiContainer) mc.field_71462_r;
	}

	@Test
	public void slotMoversReportEachSidePanelOnlyWhileItIsOpen()
	{
		JeiStandIn jei = LaserModExample.jei();
		place(ModBlocks.Laser, new BlockPos(0, 64, 0), BlockLaser.FACING, EnumFacing.UP);
		GuiLaser laser = (GuiLaser) openScreen(new BlockPos(0, 64, 0));
		// With its menu closed, the laser screen reports no area; with it open, the screen reports
		// an 80-wide strip as tall as the screen, starting 176 right of its left edge.
		assertEquals(Collections.emptyList(), jei.getGuiExtraAreas(laser));
		laser.isMenuOpen = true;
		assertEquals(Arrays.asList(new Rectangle(laser.getGuiLeft() + 176, laser.getGuiTop(), 80, laser.getYSize())), jei.getGuiExtraAreas(laser));

		place(ModBlocks.LaserHoloProjector, new BlockPos(2, 64, 0), BlockLaserProjector.FACING, EnumFacing.NORTH);
		GuiLaserHoloProjector projector = (GuiLaserHoloProjector) openScreen(new BlockPos(2, 64, 0));
		// The projector screen follows the same rule through its OptionsMenu flag.
		projector.OptionsMenu = false;
		assertEquals(Collections.emptyList(), jei.getGuiExtraAreas(projector));
		projector.OptionsMenu = true;
		assertEquals(Arrays.asList(new Rectangle(projector.getGuiLeft() + 176, projector.getGuiTop(), 80, projector.getYSize())), jei.getGuiExtraAreas(projector));

		// the crystallizer's and the tool charger's tab is always drawn, so always reported
		place(ModBlocks.Crystallizer, new BlockPos(4, 64, 0), BlockCrystallizer.FACING, EnumFacing.NORTH);
		place(ModBlocks.toolCharger, new BlockPos(6, 64, 0), BlockLaserToolCharger.FACING, EnumFacing.NORTH);
		// x = 4 and 6 are the crystallizer and tool charger placed above; each reports a 28 by 28
		// square offset (173, 13) from the screen's corner.
		for (int x = 4; x <= 6; x += 2)
		{
			GuiContainer gui = openScreen(new BlockPos(x, 64, 0));
			assertEquals(Arrays.asList(new Rectangle(gui.getGuiLeft() + 173, gui.getGuiTop() + 13, 28, 28)), jei.getGuiExtraAreas(gui));
		}
	}
}
