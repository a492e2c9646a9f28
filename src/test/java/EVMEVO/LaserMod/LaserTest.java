/*
 * Tests the laser block on the ModTestBase world: how a powered laser fills the cells east of it
 * with LaserAir up to an obstacle or its range, how upgrades in its slots change what the beam
 * does, how a catcher at the beam end reacts, how entities in the beam are hurt, and how the
 * screen, packets, saving and the renderer carry its settings. Every laser faces east, so cell n
 * is the block n steps east, read and written through at and set; laser(pos) places one already at
 * full redstone power.
 */
package EVMEVO.LaserMod;

import static org.junit.Assert.*;

import EVMEVO.LaserMod.block.BlockLaser;
import EVMEVO.LaserMod.block.BlockLaserAir;
import EVMEVO.LaserMod.block.BlockLaserCatcher;
import EVMEVO.LaserMod.config.ModConfig;
import EVMEVO.LaserMod.container.ContainerLaser;
import EVMEVO.LaserMod.gui.GuiLaser;
import EVMEVO.LaserMod.gui.Slider;
import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.init.ModItems;
import EVMEVO.LaserMod.init.ModUpgrades;
import EVMEVO.LaserMod.network.PacketGetColor;
import EVMEVO.LaserMod.network.PacketHandler;
import EVMEVO.LaserMod.tileentity.TileEntityLaser;
import EVMEVO.LaserMod.tileentity.TileEntityLaserCatcher;
import EVMEVO.LaserMod.tileentity.render.LaserRenderer;

import java.awt.Color;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.junit.Test;

public class LaserTest extends ModTestBase
{
	/**
	 * Default laser position; cell 0 is the laser itself.
	 */
	private final BlockPos laser = new BlockPos(2, 1, 0);

	private TileEntityLaser laser(BlockPos pos)
	{
		place(ModBlocks.Laser, pos, BlockLaser.FACING, EnumFacing.EAST);
		world.setRedstonePower(pos, 15);
		return (TileEntityLaser) world.func_175625_s(pos);
	}

	private Block at(BlockPos pos, int cells)
	{
		return world.func_180495_p(pos.func_177967_a(EnumFacing.EAST, cells)).func_177230_c();
	}

	private void set(BlockPos pos, int cells, Block block)
	{
		world.func_175656_a(pos.func_177967_a(EnumFacing.EAST, cells), block.func_176223_P());
	}

	@Test
	public void poweredLaserFillsCellsUpToObstacle()
	{
		// Placed without power, cell 1 is still unchanged after a tick, so the beam needs
		// redstone.
		place(ModBlocks.Laser, laser, BlockLaser.FACING, EnumFacing.EAST);
		set(laser, 5, Blocks.field_150348_b);
		tick(1);
		assertSame(Blocks.field_150350_a, at(laser, 1));
		world.setRedstonePower(laser, 15);
		tick(1);
		for (int i = 1; i < 5; i++) assertSame(ModBlocks.LaserAir, at(laser, i));
		// With an obstacle in cell 5 the beam fills cells 1 to 4, leaves the obstacle standing and
		// reaches nothing past it.
		assertSame(Blocks.field_150348_b, at(laser, 5));
		assertSame(Blocks.field_150350_a, at(laser, 6));
	}

	@Test
	public void beamStopsAtObstacleAndComesBackWhenRemoved()
	{
		laser(laser);
		tick(1);
		// Unobstructed, the default beam is 10 cells long: 1 to 10 filled, 11 untouched.
		for (int i = 1; i <= 10; i++) assertSame(ModBlocks.LaserAir, at(laser, i));
		assertSame(Blocks.field_150350_a, at(laser, 11));
		set(laser, 4, Blocks.field_150344_f);
		// An obstacle in cell 4 cuts the beam back on the next tick: cell 3 stays filled and 5 to
		// 10 are cleared; removing it brings the full length back.
		tick(1);
		assertSame(ModBlocks.LaserAir, at(laser, 3));
		for (int i = 5; i <= 10; i++) assertSame(Blocks.field_150350_a, at(laser, i));
		world.func_175698_g(laser.func_177967_a(EnumFacing.EAST, 4));
		tick(1);
		for (int i = 1; i <= 10; i++) assertSame(ModBlocks.LaserAir, at(laser, i));
		// Cutting the power clears all ten cells after one tick.
		world.setRedstonePower(laser, 0);
		tick(1);
		for (int i = 1; i <= 10; i++) assertSame(Blocks.field_150350_a, at(laser, i));
		world.setRedstonePower(laser, 15);
		tick(1);
		// Breaking the powered laser clears the beam at once, with no tick between the break and
		// the check.
		world.func_175698_g(laser);
		for (int i = 1; i <= 10; i++) assertSame(Blocks.field_150350_a, at(laser, i));
	}

	@Test
	public void fireMiningAndColourUpgradesActAlongTheBeam()
	{
		// Four lasers in separate rows along z, so their eastward beams never cross.
		BlockPos fire = new BlockPos(0, 1, 2), fire1 = new BlockPos(0, 1, 4), mine = new BlockPos(0, 1, 6), close = new BlockPos(0, 1, 8);
		// Fire in slot 0 sets fire in the cell just before the obstacle (cell 2, obstacle at 3
		// left standing); Fire1 in slot 4 sets it in the obstacle's own cell (3).
		laser(fire).handler.setStackInSlot(0, new ItemStack(ModUpgrades.Fire));
		// This laser's obstacle is in cell 1, so the cell before it is the laser itself, which
		// must stay a laser block.
		laser(close).handler.setStackInSlot(0, new ItemStack(ModUpgrades.Fire));
		set(close, 1, Blocks.field_150344_f);
		laser(fire1).handler.setStackInSlot(4, new ItemStack(ModUpgrades.Fire1));
		TileEntityLaser te = laser(mine);
		// Mining in slot 8 breaks the obstacle in cell 3 and drops its item; Color in slot 2 lets
		// the colour set below take effect.
		te.handler.setStackInSlot(8, new ItemStack(ModUpgrades.Mining));
		te.handler.setStackInSlot(2, new ItemStack(ModUpgrades.Color));
		te.setColor(0.0F, 1.0F, 0.0F);
		set(fire, 3, Blocks.field_150344_f);
		set(fire1, 3, Blocks.field_150344_f);
		set(mine, 3, Blocks.field_150348_b);
		tick(1);
		assertSame(Blocks.field_150480_ab, at(fire, 2));
		assertSame(Blocks.field_150344_f, at(fire, 3));
		assertSame(Blocks.field_150480_ab, at(fire1, 3));
		assertSame(ModBlocks.Laser, at(close, 0));
		assertSame(Blocks.field_150350_a, at(mine, 3));
		boolean dropped = false;
		// Scans every loaded entity for a dropped EntityItem of the expected item.
		for (Entity e : world.field_72996_f)
			dropped |= e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150347_e);
		assertTrue(dropped);
		// One more tick and both beams whose obstacle is gone reach cell 10.
		tick(1);
		assertSame(ModBlocks.LaserAir, at(mine, 10));
		assertSame(ModBlocks.LaserAir, at(fire1, 10));
		assertEquals(1.0F, te.green, 0.0F);
		// Without the Color upgrade the colour falls back to (1, 0, 0) even though green was set.
		te.handler.setStackInSlot(2, ItemStack.field_190927_a);
		tick(1);
		assertArrayEquals(new float[] {1.0F, 0.0F, 0.0F}, te.getcolorfloatlist(), 0.0F);
	}

	@Test
	public void catcherAtBeamEndFacingTheSameWayActivatesCopiesColourFeedsComparatorAndTurnsOff()
	{
		// pos is the beam's last cell, 10; other is five blocks south, out of the beam but facing
		// the same way, as a control.
		BlockPos pos = laser.func_177967_a(EnumFacing.EAST, 10), other = laser.func_177967_a(EnumFacing.SOUTH, 5);
		place(ModBlocks.LaserCatcher, pos, BlockLaserCatcher.FACING, EnumFacing.EAST);
		place(ModBlocks.LaserCatcher, other, BlockLaserCatcher.FACING, EnumFacing.EAST);
		laser(laser).setColor(0.0F, 0.0F, 1.0F);
		tick(2);
		IBlockState state = world.func_180495_p(pos);
		assertTrue(state.func_177229_b(BlockLaserCatcher.ACTIVATED));
		Block block = state.func_177230_c();
		// The activated value also survives turning the state into its metadata and back.
		assertTrue(block.func_176203_a(block.func_176201_c(state)).func_177229_b(BlockLaserCatcher.ACTIVATED));
		TileEntityLaserCatcher catcher = (TileEntityLaserCatcher) world.func_175625_s(pos);
		assertTrue(catcher.isPowered);
		assertFalse(((TileEntityLaserCatcher) world.func_175625_s(other)).isPowered);
		// The catcher takes the laser's colour, (0, 0, 1) packing to 0xff, and gives a comparator
		// signal of 15 while lit.
		assertEquals(0xff, catcher.getHexFromRGB());
		assertTrue(state.func_177230_c().func_149740_M(state));
		assertEquals(15, state.func_177230_c().func_180641_l(state, world, pos));
		// Two ticks after the power goes, the catcher is no longer activated.
		world.setRedstonePower(laser, 0);
		tick(2);
		assertFalse(world.func_180495_p(pos).func_177229_b(BlockLaserCatcher.ACTIVATED));
	}

	@Test
	public void catcherIgnoresLaserFacingAnotherWay()
	{
		// A catcher facing north in cell 4 stays off and keeps its own 0xff0000 colour, yet still
		// stops the beam: cell 3 is filled and cell 5 is not.
		BlockPos pos = laser.func_177967_a(EnumFacing.EAST, 4);
		place(ModBlocks.LaserCatcher, pos, BlockLaserCatcher.FACING, EnumFacing.NORTH);
		laser(laser).setColor(0.0F, 0.0F, 1.0F);
		tick(2);
		IBlockState state = world.func_180495_p(pos);
		assertFalse(state.func_177229_b(BlockLaserCatcher.ACTIVATED));
		assertEquals(0xff0000, ((TileEntityLaserCatcher) world.func_175625_s(pos)).getHexFromRGB());
		assertSame(ModBlocks.LaserAir, at(laser, 3));
		assertSame(Blocks.field_150350_a, at(laser, 5));
	}

	@Test
	public void entityInLaserAirTakesLaserDamageButDroppedItemDoesNot()
	{
		// With the beam built, a mob stands in cell 2 (x 4.5) and an item in cell 3 (x 5.5); each
		// override records the damage source it receives.
		laser(laser);
		tick(1);
		final DamageSource[] hit = new DamageSource[2];
		EntityLivingBase mob = new EntityLivingBase(world)
		{
			@Override
			public boolean func_70097_a(DamageSource source, float amount)
			{
				hit[0] = source;
				return super.func_70097_a(source, amount);
			}
		};
		mob.func_70107_b(4.5D, 1.0D, 0.5D);
		Entity item = new EntityItem(world, 5.5D, 1.0D, 0.5D, new ItemStack(ModItems.laserCrystal))
		{
			@Override
			public boolean func_70097_a(DamageSource source, float amount)
			{
				hit[1] = source;
				return false;
			}
		};
		world.func_72838_d(mob);
		world.func_72838_d(item);
		tick(1);
		Minecraft.func_71410_x().field_147125_j = null;
		((TileEntityLaser) world.func_175625_s(laser)).updateLaserDamage();
		// The mob is hit with BlockLaserAir.LASER and loses LaserAirDamage from 20 health; the
		// item gets no damage call and is still alive.
		assertSame(BlockLaserAir.LASER, hit[0]);
		assertEquals(20.0F - ModConfig.LaserAirDamage, mob.func_110143_aJ(), 0.0F);
		assertNull(hit[1]);
		assertTrue(item.func_70089_S());
	}

	@Test
	public void rightClickOpensScreenWhoseSlotsTakeOneLaserUpgradeEach()
	{
		place(ModBlocks.Laser, laser, BlockLaser.FACING, EnumFacing.EAST);
		TileEntityLaser te = (TileEntityLaser) world.func_175625_s(laser);
		assertTrue(rightClick(laser));
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiLaser);
		// The open container serves the screen; player inventory slots 9 to 11 hold three Fire,
		// one Speed and one crystal.
		ContainerLaser container = (ContainerLaser) player.field_71070_bA;
		assertTrue(container.func_75145_c(player));
		InventoryPlayer inv = player.field_71071_by;
		inv.func_70299_a(9, new ItemStack(ModUpgrades.Fire, 3));
		inv.func_70299_a(10, new ItemStack(ModUpgrades.Speed));
		inv.func_70299_a(11, new ItemStack(ModItems.laserCrystal));
		// Each shift-click moves one upgrade into the next free laser slot: two Fire clicks fill
		// slots 0 and 1 and leave 1 of 3, while Speed and the crystal are refused and stay where
		// they are.
		for (int index : new int[] {9, 9, 10, 11}) container.func_82846_b(player, index);
		assertEquals(1, te.handler.getStackInSlot(0).func_190916_E());
		assertEquals(1, te.handler.getStackInSlot(1).func_190916_E());
		assertTrue(te.handler.getStackInSlot(2).func_190926_b());
		assertEquals(1, inv.func_70301_a(9).func_190916_E());
		assertEquals(1, inv.func_70301_a(10).func_190916_E());
		assertEquals(1, inv.func_70301_a(11).func_190916_E());
		// All nine laser slots refuse the crystal and Speed and accept Mining.
		for (int slot = 0; slot < 9; slot++)
		{
			assertFalse(container.func_75139_a(slot).func_75214_a(new ItemStack(ModItems.laserCrystal)));
			assertFalse(container.func_75139_a(slot).func_75214_a(new ItemStack(ModUpgrades.Speed)));
			assertTrue(container.func_75139_a(slot).func_75214_a(new ItemStack(ModUpgrades.Mining)));
		}
		// Shift-clicking laser slot 0 sends its Fire back onto the stack in inventory slot 9,
		// making 2.
		container.func_82846_b(player, 0);
		assertTrue(te.handler.getStackInSlot(0).func_190926_b());
		assertEquals(2, inv.func_70301_a(9).func_190916_E());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void rangeAndInvisibleSetInScreenReachLaserAndStayAfterReload() throws Exception
	{
		TileEntityLaser te = laser(laser);
		// The option buttons are found below by id: 4 is the range slider and 2 the invisible
		// toggle.
		te.isOptionsMenuOpen = true;
		rightClick(laser);
		GuiLaser screen = (GuiLaser) Minecraft.func_71410_x().field_71462_r;
		// The button list and the mouse-click handler are protected in GuiScreen, so they are
		// reached by reflection; clicking at the button's own x and y with mouse button 0 presses
		// it.
		Field buttons = GuiScreen.class.getDeclaredField("field_146292_n");
		buttons.setAccessible(true);
		Method click = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		click.setAccessible(true);
		for (GuiButton b : (List<GuiButton>) buttons.get(screen))
		{
			// A slider value of 14/19 gives a range of 15, as cells 1 to 15 show below.
			if (b.field_146127_k == 4) ((Slider) b).setSliderValue(14.0F / 19.0F);
			if (b.field_146127_k == 2) click.invoke(screen, b.field_146128_h, b.field_146129_i, 0);
		}
		// The screen's update carries the slider and toggle values to the laser.
		screen.func_73876_c();
		assertTrue(te.Invisible);
		tick(1);
		for (int i = 1; i <= 15; i++) assertSame(ModBlocks.LaserAir, at(laser, i));
		// Writing to NBT and reading into a fresh tile that replaces the old one keeps range 15
		// (cell 16 stays clear) and the invisible flag.
		TileEntityLaser loaded = new TileEntityLaser();
		loaded.func_145839_a(te.func_189515_b(new NBTTagCompound()));
		world.func_175690_a(laser, loaded);
		tick(1);
		for (int i = 1; i <= 15; i++) assertSame(ModBlocks.LaserAir, at(laser, i));
		assertSame(Blocks.field_150350_a, at(laser, 16));
		assertTrue(loaded.Invisible);
	}

	@SuppressWarnings("unchecked")
	@Test
	public void colourSetInScreenReachesLaserAndComesBack() throws Exception
	{
		TileEntityLaser te = laser(laser);
		te.handler.setStackInSlot(0, new ItemStack(ModUpgrades.Color));
		rightClick(laser);
		GuiLaser screen = (GuiLaser) Minecraft.func_71410_x().field_71462_r;
		Field buttons = GuiScreen.class.getDeclaredField("field_146292_n");
		buttons.setAccessible(true);
		Slider[] rgb = new Slider[3];
		// Sliders 5, 6 and 7 are red, green and blue, stored at index id - 5.
		for (GuiButton b : (List<GuiButton>) buttons.get(screen)) if (b.field_146127_k >= 5 && b.field_146127_k <= 7) rgb[b.field_146127_k - 5] = (Slider) b;
		rgb[0].setSliderValue(0.25F);
		rgb[1].setSliderValue(0.5F);
		rgb[2].setSliderValue(0.75F);
		// After one update, the laser and GuiLaser's static red, green and blue all hold (0.25,
		// 0.5, 0.75).
		screen.func_73876_c();
		assertArrayEquals(new float[] {0.25F, 0.5F, 0.75F}, te.getcolorfloatlist(), 0.0F);
		assertArrayEquals(new float[] {0.25F, 0.5F, 0.75F}, new float[] {GuiLaser.red, GuiLaser.green, GuiLaser.blue}, 0.0F);
		te.setColor(0.0F, 1.0F, 0.0F);
		// The packet names GuiLaser and its three static fields; handling it writes the laser's
		// current colour into them, so the next update moves the green slider to 1 and leaves the
		// laser at (0, 1, 0).
		PacketHandler.INSTANCE.sendToServer(new PacketGetColor(laser, EnumFacing.NORTH, GuiLaser.class.getName(), "red", "green", "blue"));
		assertArrayEquals(new float[] {0.0F, 1.0F, 0.0F}, new float[] {GuiLaser.red, GuiLaser.green, GuiLaser.blue}, 0.0F);
		screen.func_73876_c();
		assertEquals(1.0F, rgb[1].getSliderValue(), 0.0F);
		assertArrayEquals(new float[] {0.0F, 1.0F, 0.0F}, te.getcolorfloatlist(), 0.0F);
		// getHexcolor drops leading zeros: blue 0x0000ff reads "ff".
		te.setColor(new Color(0, 0, 255));
		assertEquals("ff", te.getHexcolor());
	}

	@Test
	public void boundRendererDrawsPoweredLaser()
	{
		TileEntityLaser te = laser(laser);
		tick(1);
		TileEntitySpecialRenderer<TileEntityLaser> renderer = ClientRegistry.getSpecialRenderer(TileEntityLaser.class);
		assertTrue(renderer instanceof LaserRenderer);
		// A powered laser drawn normally binds metal.png and leaves 4 vertices in the
		// tessellator's buffer; with fastRender set, it binds laser1.png instead.
		renderer.func_192841_a(te, 0.0D, 0.0D, 0.0D, 0.0F, -1, 1.0F);
		assertEquals(new ResourceLocation("lasermod", "textures/blocks/metal.png"), Minecraft.func_71410_x().func_110434_K().getLastBound());
		assertEquals(4, Tessellator.func_178181_a().func_178180_c().func_178989_h());
		te.fastRender = true;
		renderer.func_192841_a(te, 0.0D, 0.0D, 0.0D, 0.0F, -1, 1.0F);
		assertEquals(new ResourceLocation("lasermod", "textures/blocks/laser1.png"), Minecraft.func_71410_x().func_110434_K().getLastBound());
	}
}
