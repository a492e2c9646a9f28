/*
 * Tests the crystallizer, tool charger and tank on the ModTestBase world: fuel and liquid redstone
 * buckets become stored power, power becomes crystals, tool charge or a filled bucket, tanks move
 * liquid between stacked and facing blocks, and screens, slot filters, renderers and saving show
 * the same state. Amounts are checked tick by tick, and the worked numbers follow from a fuel item
 * giving 250 after 200 ticks of work, a bucket giving 1000 at once, and a crystal or a bucket fill
 * costing 1000.
 */
package EVMEVO.LaserMod;

import static org.junit.Assert.*;

import EVMEVO.LaserMod.block.BlockCrystallizer;
import EVMEVO.LaserMod.block.BlockLaserToolCharger;
import EVMEVO.LaserMod.block.BlockTank;
import EVMEVO.LaserMod.container.ContainerCrystallizer;
import EVMEVO.LaserMod.container.ContainerToolCharger;
import EVMEVO.LaserMod.gui.GuiCrystallizer;
import EVMEVO.LaserMod.gui.GuiToolCharger;
import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.init.ModFluids;
import EVMEVO.LaserMod.init.ModItems;
import EVMEVO.LaserMod.init.ModTools;
import EVMEVO.LaserMod.init.ModUpgrades;
import EVMEVO.LaserMod.tileentity.TileEntityCrystallizer;
import EVMEVO.LaserMod.tileentity.TileEntityLaserToolCharger;
import EVMEVO.LaserMod.tileentity.TileEntityTank;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.UniversalBucket;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.Test;

public class MachinesTest extends ModTestBase
{
	private final BlockPos at = new BlockPos(0, 1, 0);

	/**
	 * The item of id 4096 is cast to UniversalBucket here and filled with liquid redstone; the
	 * tests compare filled buckets against that id.
	 */
	private static ItemStack bucket()
	{
		return UniversalBucket.getFilledBucket((UniversalBucket) Item.func_150899_d(4096), ModFluids.liquidRedstone.fluid);
	}

	private TileEntityCrystallizer crystallizer(BlockPos pos, EnumFacing facing)
	{
		place(ModBlocks.Crystallizer, pos, BlockCrystallizer.FACING, facing);
		return (TileEntityCrystallizer) world.func_175625_s(pos);
	}

	private TileEntityLaserToolCharger charger(BlockPos pos)
	{
		place(ModBlocks.toolCharger, pos, BlockLaserToolCharger.FACING, EnumFacing.NORTH);
		return (TileEntityLaserToolCharger) world.func_175625_s(pos);
	}

	/**
	 * Places a tank and fills it with fill units of liquid redstone.
	 */
	private TileEntityTank tank(BlockPos pos, int fill)
	{
		place(ModBlocks.Tank, pos, BlockTank.FACING, EnumFacing.NORTH);
		TileEntityTank te = (TileEntityTank) world.func_175625_s(pos);
		te.addFluid(fill, ModFluids.liquidRedstone.fluid);
		return te;
	}

	/**
	 * Draws ten frames at mouse (0, 0) before the screen's static values are read.
	 */
	private static void draw(GuiScreen screen)
	{
		for (int i = 0; i < 10; i++) screen.func_73863_a(0, 0, 0.0F);
	}

	@Test
	public void crystallizerBurnsFuelTakesTankAndBucketAndMakesCrystals()
	{
		TileEntityCrystallizer te = crystallizer(at, EnumFacing.NORTH);
		IItemHandler h = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		// Two fuel items in slot 0: the first burns for 200 ticks and adds its 250 only on the
		// last tick.
		h.insertItem(0, new ItemStack(Items.field_151137_ax, 2), false);
		tick(199);
		assertEquals(0, te.getStored());
		assertEquals(199, te.worker.getWorkDone());
		tick(1);
		assertEquals(250, te.getStored());
		assertEquals(1, h.getStackInSlot(0).func_190916_E());
		// Right after a burn finishes, no new cycle is running.
		assertEquals(0, te.worker.getMaxWork());
		h.extractItem(0, 1, false);
		// A bucket empties at once: 250 + 1000 = 1250, and an empty bucket is left in slot 0.
		h.insertItem(0, bucket(), false);
		tick(1);
		assertEquals(1250, te.getStored());
		assertSame(Items.field_151133_ar, h.getStackInSlot(0).func_77973_b());
		// Two ingredients: the first crystal appears on tick 200 and costs 1000, leaving 250.
		h.insertItem(1, new ItemStack(Items.field_151045_i, 2), false);
		tick(199);
		assertTrue(h.getStackInSlot(2).func_190926_b());
		tick(1);
		assertSame(ModItems.laserCrystal, h.getStackInSlot(2).func_77973_b());
		assertEquals(250, te.getStored());
		// A tank north of the crystallizer with 1000, plus a Speed upgrade in slot 3: the tank
		// hands over 200 a tick, so 250 + 4 × 200 = 1050 and the tank is down to 200.
		TileEntityTank tank = tank(at.func_177972_a(EnumFacing.NORTH), 1000);
		h.insertItem(3, new ItemStack(ModUpgrades.Speed), false);
		tick(4);
		assertEquals(1050, te.getStored());
		assertEquals(200, tank.getStorage().getStored());
		assertEquals(2, te.RWorker.getWorkDone());
		// The second crystal lands 53 ticks after Speed went in rather than 200; it also takes the
		// tank's last 200: 1050 + 200 - 1000 = 250.
		tick(48);
		assertEquals(1, h.getStackInSlot(2).func_190916_E());
		tick(1);
		assertEquals(2, h.getStackInSlot(2).func_190916_E());
		assertTrue(h.getStackInSlot(1).func_190926_b());
		assertEquals(250, te.getStored());
		assertEquals(0, tank.getStorage().getStored());
	}

	@Test
	public void toolChargerTurnsFuelIntoPowerChargesToolAndFillsBucket()
	{
		TileEntityLaserToolCharger te = charger(at);
		ItemStackHandler h = te.handler;
		// A bucket in slot 0 gives 1000 at once and leaves an empty bucket.
		h.setStackInSlot(0, bucket());
		tick(1);
		assertEquals(1000, te.getStored());
		assertSame(Items.field_151133_ar, h.getStackInSlot(0).func_77973_b());
		ItemStack tool = ModTools.laserpick.getBaseState();
		int cap = ModTools.laserpick.getCapacity();
		// A pick 5 short of capacity: 8 ticks fill it, but only the missing 5 are taken, so 995
		// remains.
		tool.func_77978_p().func_74768_a("Storage", cap - 5);
		h.setStackInSlot(1, tool);
		tick(8);
		assertEquals(cap, ModTools.laserpick.getStorage(tool));
		assertEquals(995, te.getStored());
		// An empty bucket in slot 1 and fuel in slot 0: on tick 200 the fuel adds 250 and filling
		// the bucket costs 1000, so 995 + 250 - 1000 = 245.
		h.setStackInSlot(1, new ItemStack(Items.field_151133_ar));
		h.setStackInSlot(0, new ItemStack(Items.field_151137_ax));
		tick(199);
		assertSame(Items.field_151133_ar, h.getStackInSlot(1).func_77973_b());
		tick(1);
		assertEquals(245, te.getStored());
		assertTrue(h.getStackInSlot(0).func_190926_b());
		ItemStack filled = h.getStackInSlot(1);
		assertSame(Item.func_150899_d(4096), filled.func_77973_b());
		assertSame(ModFluids.liquidRedstone.fluid, ((UniversalBucket) filled.func_77973_b()).getFluid(filled).getFluid());
	}

	@Test
	public void bucketWaitingForRoomDoesNotHoldUpTheCrystal()
	{
		TileEntityCrystallizer te = crystallizer(at, EnumFacing.NORTH);
		// At 4250 the bucket's 1000 does not fit, so the crystal is made first (tick 200, down to
		// 3250) and the bucket empties one tick later, bringing it back to 4250.
		te.storage.add(4250);
		te.handler.setStackInSlot(0, bucket());
		te.handler.setStackInSlot(1, new ItemStack(Items.field_151045_i));
		tick(200);
		assertSame(ModItems.laserCrystal, te.handler.getStackInSlot(2).func_77973_b());
		tick(1);
		assertEquals(4250, te.getStored());
		assertSame(Items.field_151133_ar, te.handler.getStackInSlot(0).func_77973_b());
	}

	@Test
	public void tankTakesFromAboveOverflowsDownAndFeedsFacingMachine()
	{
		// Stack from the top: a charger at y 3 holding its bucket's 1000, an empty tank at y 2 and
		// a tank at y 1 with 9900.
		TileEntityLaserToolCharger top = charger(new BlockPos(0, 3, 0));
		top.handler.setStackInSlot(0, bucket());
		tick(1);
		TileEntityTank upper = tank(new BlockPos(0, 2, 0), 0), lower = tank(at, 9900);
		// In one tick the upper tank takes 200 from the charger above and passes 100 down, filling
		// the lower tank to 10000; 1000 - 200 = 800 stay above.
		tick(1);
		assertEquals(800, top.getStored());
		assertEquals(100, upper.getStorage().getStored());
		assertEquals(10000, lower.getStorage().getStored());
		// A tank written to NBT and read back keeps its fluid type, not just its amount.
		TileEntityTank loaded = new TileEntityTank();
		loaded.func_145839_a(lower.func_189515_b(new NBTTagCompound()));
		assertSame(ModFluids.liquidRedstone.fluid, loaded.getFluid().getFluid());
		// Four more ticks at 200 empty the charger: upper goes to 100 + 800 = 900.
		tick(4);
		assertEquals(0, top.getStored());
		assertEquals(900, upper.getStorage().getStored());
		// A crystallizer east of the lower tank, facing west onto it: the full lower tank hands it
		// 200 and is topped up from the upper one, 900 - 200 = 700.
		TileEntityCrystallizer machine = crystallizer(new BlockPos(1, 1, 0), EnumFacing.WEST);
		tick(1);
		assertEquals(200, machine.getStored());
		assertEquals(700, upper.getStorage().getStored());
		assertEquals(10000, lower.getStorage().getStored());
		// A crystallizer above an empty tank loses all 400 into it within two ticks.
		TileEntityCrystallizer above = crystallizer(new BlockPos(3, 2, 0), EnumFacing.NORTH);
		above.storage.add(400);
		TileEntityTank under = tank(new BlockPos(3, 1, 0), 0);
		tick(2);
		assertEquals(0, above.getStored());
		assertEquals(400, under.getStorage().getStored());
	}

	@Test
	public void tankHandsMachinesOnlyWhatFitsAndEmptiesAFullCharger()
	{
		// A tank of 1000 faced by a crystallizer and a charger each holding 4900: neither gets
		// anything and the tank keeps 1000.
		TileEntityTank tank = tank(at, 1000);
		TileEntityCrystallizer cr = crystallizer(new BlockPos(1, 1, 0), EnumFacing.WEST);
		TileEntityLaserToolCharger ch = charger(new BlockPos(0, 1, 1));
		cr.storage.add(4900);
		ch.Storage().add(4900);
		// A full charger at 5000 above an empty tank gives up 200 in one tick.
		TileEntityLaserToolCharger full = charger(new BlockPos(4, 2, 0));
		full.Storage().add(5000);
		TileEntityTank under = tank(new BlockPos(4, 1, 0), 0);
		tick(1);
		assertArrayEquals(new int[] {4900, 4900, 1000}, new int[] {cr.getStored(), ch.getStored(), tank.getStorage().getStored()});
		assertEquals(4800, full.getStored());
		assertEquals(200, under.getStorage().getStored());
	}

	@Test
	public void crystallizerScreenGetsBothWorkersAndStorageAndSlotsFilter()
	{
		// With 1000 stored, fuel burns for 30 ticks and a crystal cycle runs for 10, so the screen
		// reads fuel 30 of 200, crystal 10 of 200 and storage 1000.
		TileEntityCrystallizer te = crystallizer(at, EnumFacing.NORTH);
		te.storage.add(1000);
		te.handler.setStackInSlot(0, new ItemStack(Items.field_151137_ax));
		tick(20);
		te.handler.setStackInSlot(1, new ItemStack(Items.field_151045_i));
		tick(10);
		assertTrue(rightClick(at));
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		assertTrue(screen instanceof GuiCrystallizer);
		draw(screen);
		assertArrayEquals(new int[] {30, 200, 10, 200, 1000},
				new int[] {GuiCrystallizer.rsMin, GuiCrystallizer.rsMax, GuiCrystallizer.prMin, GuiCrystallizer.prMax, GuiCrystallizer.IntMin});
		// Emptying the storage brings the screen's stored value to 0 after further frames.
		te.storage.extract(1000);
		draw(screen);
		screen.func_73863_a(0, 0, 0);
		assertEquals(0, GuiCrystallizer.IntMin);
		ContainerCrystallizer c = (ContainerCrystallizer) player.field_71070_bA;
		assertTrue(c.func_75145_c(player));
		// Slots are emptied first so the filters and shift-clicks below meet empty slots; slot 0
		// refuses the ingredient, 1 the fuel, output slot 2 the ingredient, and 3 a Fire upgrade.
		te.handler.setStackInSlot(0, ItemStack.field_190927_a);
		te.handler.setStackInSlot(1, ItemStack.field_190927_a);
		assertFalse(c.func_75139_a(0).func_75214_a(new ItemStack(Items.field_151045_i)));
		assertFalse(c.func_75139_a(1).func_75214_a(new ItemStack(Items.field_151137_ax)));
		assertFalse(c.func_75139_a(2).func_75214_a(new ItemStack(Items.field_151045_i)));
		assertFalse(c.func_75139_a(3).func_75214_a(new ItemStack(ModUpgrades.Fire)));
		InventoryPlayer inv = player.field_71071_by;
		inv.func_70299_a(9, bucket());
		inv.func_70299_a(10, new ItemStack(Items.field_151045_i, 3));
		inv.func_70299_a(11, new ItemStack(ModUpgrades.Speed, 2));
		inv.func_70299_a(12, new ItemStack(ModItems.laserCrystal));
		// Container slots 4 to 7 are inventory slots 9 to 12, after the machine's four: the bucket
		// goes to slot 0, all three ingredients to 1, one of the two Speed to 3, and the crystal
		// stays.
		for (int i = 4; i < 8; i++) c.func_82846_b(player, i);
		assertSame(Item.func_150899_d(4096), te.handler.getStackInSlot(0).func_77973_b());
		assertEquals(3, te.handler.getStackInSlot(1).func_190916_E());
		assertTrue(te.handler.getStackInSlot(2).func_190926_b());
		assertEquals(1, te.handler.getStackInSlot(3).func_190916_E());
		assertEquals(1, inv.func_70301_a(11).func_190916_E());
		assertEquals(1, inv.func_70301_a(12).func_190916_E());
		// Shift-clicking machine slot 1 moves the ingredients back out.
		c.func_82846_b(player, 1);
		assertTrue(te.handler.getStackInSlot(1).func_190926_b());
	}

	@Test
	public void toolChargerScreenGetsWorkerAndStorageAndSlotsFilter()
	{
		TileEntityLaserToolCharger te = charger(at);
		// A bucket gives 1000, then fuel runs for 40 ticks: the screen reads 40 of 200 and 1000
		// stored.
		te.handler.setStackInSlot(0, bucket());
		tick(1);
		te.handler.setStackInSlot(0, new ItemStack(Items.field_151137_ax));
		tick(40);
		assertTrue(rightClick(at));
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		assertTrue(screen instanceof GuiToolCharger);
		draw(screen);
		assertArrayEquals(new int[] {40, 200, 1000}, new int[] {GuiToolCharger.rsMin, GuiToolCharger.rsMax, GuiToolCharger.IntMin});
		te.Storage().extract(1000);
		draw(screen);
		screen.func_73863_a(0, 0, 0);
		assertEquals(0, GuiToolCharger.IntMin);
		ContainerToolCharger c = (ContainerToolCharger) player.field_71070_bA;
		// Slot 0 takes a filled bucket but not the ingredient, slot 1 an empty bucket but not
		// fuel, and slot 2 refuses a Fire upgrade.
		te.handler.setStackInSlot(0, ItemStack.field_190927_a);
		assertTrue(c.func_75139_a(0).func_75214_a(bucket()));
		assertFalse(c.func_75139_a(0).func_75214_a(new ItemStack(Items.field_151045_i)));
		assertTrue(c.func_75139_a(1).func_75214_a(new ItemStack(Items.field_151133_ar)));
		assertFalse(c.func_75139_a(1).func_75214_a(new ItemStack(Items.field_151137_ax)));
		assertFalse(c.func_75139_a(2).func_75214_a(new ItemStack(ModUpgrades.Fire)));
		InventoryPlayer inv = player.field_71071_by;
		inv.func_70299_a(9, new ItemStack(Items.field_151137_ax, 5));
		inv.func_70299_a(10, ModTools.laserpick.getBaseState());
		inv.func_70299_a(11, new ItemStack(ModUpgrades.Speed, 2));
		// Container slots 3 to 5 are inventory slots 9 to 11: all five fuel go to slot 0, the pick
		// to slot 1, and one of the two Speed to slot 2.
		for (int i = 3; i < 6; i++) c.func_82846_b(player, i);
		assertEquals(5, te.handler.getStackInSlot(0).func_190916_E());
		assertSame(ModTools.laserpick, te.handler.getStackInSlot(1).func_77973_b());
		assertEquals(1, te.handler.getStackInSlot(2).func_190916_E());
		assertEquals(1, inv.func_70301_a(11).func_190916_E());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void boundRenderersDrawTheThreeMachines()
	{
		TileEntityCrystallizer cr = crystallizer(at, EnumFacing.EAST);
		cr.storage.add(2500);
		cr.handler.setStackInSlot(2, new ItemStack(ModItems.laserCrystal));
		TileEntityLaserToolCharger ch = charger(new BlockPos(2, 1, 0));
		ch.Storage().add(3000);
		ch.handler.setStackInSlot(1, ModTools.laserpick.getBaseState());
		TileEntityTank t = tank(new BlockPos(4, 1, 0), 5000);
		tank(new BlockPos(4, 2, 0), 100);
		TileEntity[] tiles = {cr, ch, t};
		// Each renderer must bind the liquid redstone texture and draw the stack listed here: the
		// crystal output, the charger's tool, and for the tank no item (null).
		ItemStack[] shown = {cr.handler.getStackInSlot(2), ch.handler.getStackInSlot(1), null};
		for (int i = 0; i < tiles.length; i++)
		{
			TileEntitySpecialRenderer<TileEntity> r = ClientRegistry.getSpecialRenderer((Class<TileEntity>) tiles[i].getClass());
			// The bound texture and the item renderer's last stack are reset before each draw, so
			// values from an earlier draw cannot make an assert pass.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(null);
			Minecraft.func_71410_x().func_175599_af().lastRendered = null;
			r.func_192841_a(tiles[i], 0.0D, 0.0D, 0.0D, 0.0F, -1, 1.0F);
			assertEquals(new ResourceLocation("lasermod", "textures/blocks/redstone_fluid_static.png"), Minecraft.func_71410_x().func_110434_K().getLastBound());
			assertSame(shown[i], Minecraft.func_71410_x().func_175599_af().lastRendered);
		}
		// The game still draws a tank's tile for a frame after its block is broken: nothing is drawn.
		world.func_175698_g(t.func_174877_v());
		Minecraft.func_71410_x().func_110434_K().func_110577_a(null);
		ClientRegistry.getSpecialRenderer(TileEntityTank.class).func_192841_a(t, 0.0D, 0.0D, 0.0D, 0.0F, -1, 1.0F);
		assertNull(Minecraft.func_71410_x().func_110434_K().getLastBound());
	}

	@Test
	public void cyclesStartOnlyWhenOutputFitsAndHaltWhenFuelGoes()
	{
		TileEntityCrystallizer cr = crystallizer(at, EnumFacing.NORTH);
		TileEntityLaserToolCharger ch = charger(new BlockPos(2, 1, 0));
		// At 4800 a fuel's 250 would overfill, so in 300 ticks no cycle starts and the fuel is
		// kept; a bucket's 1000 does not fit either, so it stays full.
		cr.storage.add(4800);
		ch.Storage().add(4800);
		cr.handler.setStackInSlot(0, new ItemStack(Items.field_151137_ax));
		ch.handler.setStackInSlot(0, new ItemStack(Items.field_151137_ax));
		tick(300);
		assertEquals(0, cr.worker.getMaxWork());
		assertEquals(0, ch.getMaxWork());
		assertEquals(1, cr.handler.getStackInSlot(0).func_190916_E());
		assertEquals(1, ch.handler.getStackInSlot(0).func_190916_E());
		cr.handler.setStackInSlot(0, bucket());
		ch.handler.setStackInSlot(0, bucket());
		tick(1);
		assertEquals(4800, cr.getStored());
		assertEquals(4800, ch.getStored());
		assertSame(Item.func_150899_d(4096), cr.handler.getStackInSlot(0).func_77973_b());
		assertSame(Item.func_150899_d(4096), ch.handler.getStackInSlot(0).func_77973_b());
		// Down to 4000 there is room, and both do 50 ticks of work; taking the fuel away freezes
		// the crystallizer at 50 but resets the charger's cycle, and neither gains power.
		cr.storage.extract(800);
		ch.Storage().extract(800);
		cr.handler.setStackInSlot(0, new ItemStack(Items.field_151137_ax));
		ch.handler.setStackInSlot(0, new ItemStack(Items.field_151137_ax));
		tick(50);
		assertEquals(50, cr.worker.getWorkDone());
		assertEquals(50, ch.getRedstoneWorker().getWorkDone());
		cr.handler.setStackInSlot(0, ItemStack.field_190927_a);
		ch.handler.setStackInSlot(0, ItemStack.field_190927_a);
		tick(10);
		assertEquals(50, cr.worker.getWorkDone());
		assertEquals(0, ch.getMaxWork());
		assertEquals(4000, cr.getStored());
		assertEquals(4000, ch.getStored());
	}

	@Test
	public void crystallizerKeepsFuelProgressThroughSave()
	{
		TileEntityCrystallizer te = crystallizer(at, EnumFacing.NORTH);
		te.handler.setStackInSlot(0, new ItemStack(Items.field_151137_ax));
		tick(120);
		// Written to NBT after 120 ticks of burning and read into a new crystallizer on the same
		// spot, the last 80 ticks finish the burn: 250 stored and the fuel used.
		NBTTagCompound nbt = te.func_189515_b(new NBTTagCompound());
		world.func_175698_g(at);
		TileEntityCrystallizer again = crystallizer(at, EnumFacing.NORTH);
		again.func_145839_a(nbt);
		tick(80);
		assertEquals(250, again.getStored());
		assertTrue(again.handler.getStackInSlot(0).func_190926_b());
	}
}
