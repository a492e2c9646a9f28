/*
 * Checks the live registries: blocks and their item forms under lasermod ids, the contents of the
 * MainMod.blocks tab, tile entity NBT ids, crafting grids, ore names and the liquid redstone
 * fluid. The registries are static and the world is inherited from ModTestBase, so a test that
 * changes them must put them back. The last test does this: it saves the recipe map by reflection,
 * swaps ore entries, rebuilds recipes through RecipeHandler and restores both in finally.
 */
package EVMEVO.LaserMod;

import static org.junit.Assert.*;

import EVMEVO.LaserMod.fluids.LiquidRedstone;
import EVMEVO.LaserMod.handlers.RecipeHandler;
import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.init.ModFluids;
import EVMEVO.LaserMod.init.ModItems;
import EVMEVO.LaserMod.init.ModTools;
import EVMEVO.LaserMod.init.ModUpgrades;
import EVMEVO.LaserMod.item.upgrades.UpgradeDamage;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.OreIngredient;

import org.junit.Test;

public class RegistrationTest extends ModTestBase
{
	/**
	 * Turns a grid cell into a stack: null gives ItemStack.field_190927_a, a block or an item
	 * gives a one-item stack, and anything else is cast to ItemStack, so other types throw
	 * ClassCastException.
	 */
	private static ItemStack s(Object o)
	{
		return o == null ? ItemStack.field_190927_a : o instanceof Block ? new ItemStack((Block) o) : o instanceof Item ? new ItemStack((Item) o) : (ItemStack) o;
	}

	private static GameRegistry.Recipe craft(Object... grid)
	{
		ItemStack[] stacks = new ItemStack[9];
		// Reads exactly cells 0 to 8, so fewer than nine arguments throw
		// ArrayIndexOutOfBoundsException and extra ones are ignored; the tests treat a null result
		// as no matching recipe.
		for (int i = 0; i < 9; i++) stacks[i] = s(grid[i]);
		return GameRegistry.findMatchingRecipe(stacks);
	}

	@Test
	public void modLoadsEveryBlockAndItemUnderItsIdInTheTab()
	{
		// Collects what every registered item lists for the MainMod.blocks tab, so that inTab can
		// check tab membership below.
		NonNullList<ItemStack> tab = NonNullList.create();
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) item.func_150895_a(MainMod.blocks, tab);
		// blocks and blockIds are parallel arrays: index i of one names index i of the other, so
		// reordering only one of them breaks every assertion.
		Block[] blocks = { ModBlocks.Laser, ModBlocks.LaserAir, ModBlocks.LaserCatcher, ModBlocks.toolCharger, ModBlocks.modStation, ModBlocks.Crystallizer, ModBlocks.LaserHoloProjector, ModBlocks.Tank };
		String[] blockIds = { "laser", "laser_air", "laser_catcher", "tool_charger", "mod_station", "crystallizer", "laser_holo_projector", "tank" };
		for (int i = 0; i < blocks.length; i++)
		{
			ResourceLocation id = new ResourceLocation("lasermod", blockIds[i]);
			assertSame(id.toString(), blocks[i], ForgeRegistries.BLOCKS.getValue(id));
			Item form = ForgeRegistries.ITEMS.getValue(id);
			assertTrue(id.toString(), form instanceof ItemBlock && ((ItemBlock) form).func_179223_d() == blocks[i] && Item.func_150898_a(blocks[i]) == form);
			// Every block's item must appear in the tab except index 1, laser_air, which must be
			// absent.
			assertEquals(id.toString(), i != 1, inTab(tab, form));
			// Each block goes at its own x (laser at 0, tank at 7, both at y 64), so later
			// placements do not replace earlier ones; where a tile entity appears, its saved NBT
			// id must equal the registry id, such as lasermod:laser.
			BlockPos pos = new BlockPos(i, 64, 0);
			world.func_175656_a(pos, blocks[i].func_176223_P());
			if (world.func_175625_s(pos) != null)
				assertEquals(id.toString(), world.func_175625_s(pos).func_189515_b(new NBTTagCompound()).func_74779_i("id"));
		}
		// Counts every registered tile entity type, so adding or removing one anywhere changes
		// this seven.
		assertEquals(7, GameRegistry.getTileEntities().size());
		Item[] items = { ModItems.laserCrystal, ModItems.laserbase, ModItems.UpgradeBase, ModItems.Wrench, ModItems.IRGlasses, ModItems.LaserToolOpen,
				ModItems.LaserHelmet, ModItems.LaserChestplate, ModItems.LaserLeggings, ModItems.LaserBoots,
				ModTools.laserpick, ModTools.laserAxe, ModTools.laserShovel, ModTools.laserHoe, ModTools.laserSword,
				ModUpgrades.Color, ModUpgrades.Mode, ModUpgrades.Mining, ModUpgrades.Fire, ModUpgrades.Fire1, ModUpgrades.Silence,
				ModUpgrades.Customizable, ModUpgrades.MoreLines, ModUpgrades.NoDamage, ModUpgrades.Speed, ModUpgrades.Pull, ModUpgrades.Push,
				UpgradeDamage.getItemWithTier(1), UpgradeDamage.getItemWithTier(2), UpgradeDamage.getItemWithTier(3), UpgradeDamage.getItemWithTier(4) };
		// Splits on single spaces into 31 ids in the same order as items; the loop runs over
		// items.length, so a shorter list throws and a longer one leaves its extra ids untested.
		String[] itemIds = ("laser_crystal laser_tool_base upgrade_base wrench ir_glasses laser_tool_opened laser_helmet laser_chestplate laser_leggings laser_boots "
				+ "laser_pickaxe laser_axe laser_shovel laser_hoe laser_sword upgrade_color upgrade_mode upgrade_mining upgrade_fire upgrade_fire1 upgrade_silence "
				+ "upgrade_customizable upgrade_more_lines upgrade_no_damage upgrade_speed upgrade_pull upgrade_push upgrade_damage1 upgrade_damage2 upgrade_damage3 upgrade_damage4").split(" ");
		for (int i = 0; i < items.length; i++)
		{
			assertSame(itemIds[i], items[i], ForgeRegistries.ITEMS.getValue(new ResourceLocation("lasermod", itemIds[i])));
			assertTrue(itemIds[i], inTab(tab, items[i]));
		}
		assertSame(ModItems.laserCrystal, MainMod.blocks.func_151244_d().func_77973_b());
	}

	private static boolean inTab(NonNullList<ItemStack> tab, Item item)
	{
		// Compares only the item, so the metadata and NBT of tab stacks do not matter.
		for (ItemStack stack : tab) if (stack.func_77973_b() == item) return true;
		return false;
	}

	@Test
	public void craftingGridsMakeTheModsRecipes()
	{
		Item c = ModItems.laserCrystal, i = Items.field_151042_j, d = Items.field_151045_i;
		// A crystal in cell 4, i in cells 6 and 8 and d in cell 7 must give the recipe named
		// lasermod:laser.
		GameRegistry.Recipe laser = craft(null, null, null, null, c, null, i, d, i);
		assertEquals(new ResourceLocation("lasermod", "laser"), laser.name);
		assertSame(Item.func_150898_a(ModBlocks.Laser), laser.output.func_77973_b());
		assertNull(craft(null, c, null, i, Items.field_151043_k, i, null, null, null));
		// Three crystals in cells 0 to 2, one in cell 4 and a laserbase in cell 7 make the
		// pickaxe; its tags must equal getBaseState() and its Storage value must equal the tool's
		// capacity.
		GameRegistry.Recipe pick = craft(c, c, c, null, c, null, null, ModItems.laserbase, null);
		assertSame(ModTools.laserpick, pick.output.func_77973_b());
		assertTrue(ItemStack.func_77970_a(ModTools.laserpick.getBaseState(), pick.output));
		assertEquals(ModTools.laserpick.getCapacity(), pick.output.func_77978_p().func_74762_e("Storage"));
		Object cob = Blocks.field_150347_e, r = Items.field_151137_ax;
		assertSame(Item.func_150898_a(ModBlocks.LaserCatcher), craft(cob, r, cob, Blocks.field_150359_w, c, cob, cob, r, cob).output.func_77973_b());
		// A tier-1 damage upgrade alone in cell 2 crafts the NoDamage upgrade.
		assertSame(ModUpgrades.NoDamage, craft(null, null, UpgradeDamage.getItemWithTier(1), null, null, null, null, null, null).output.func_77973_b());
	}

	@Test
	public void oreNamesNameTheModsItems()
	{
		assertTrue(new OreIngredient("wrench").apply(new ItemStack(ModItems.Wrench)));
		assertTrue(new OreIngredient("chipBasic").apply(new ItemStack(ModItems.UpgradeBase)));
		assertTrue(new OreIngredient("crystalLaser").apply(new ItemStack(ModItems.laserCrystal)));
		assertFalse(new OreIngredient("crystalLaser").apply(new ItemStack(ModItems.UpgradeBase)));
	}

	@Test
	public void liquidRedstoneHasItsBucketAndBlock()
	{
		// The fluid must be the same object whether it is reached through LiquidRedstone,
		// ModFluids or FluidRegistry by name. It must have a bucket, and its block must be
		// registered as lasermod:fluid.redstone_fluid.
		assertSame(LiquidRedstone.fluid, ModFluids.liquidRedstone.fluid);
		assertSame(LiquidRedstone.fluid, FluidRegistry.getFluid("redstone_fluid"));
		assertTrue(FluidRegistry.getBucketFluids().contains(LiquidRedstone.fluid));
		assertSame(LiquidRedstone.block, LiquidRedstone.fluid.getBlock());
		assertSame(LiquidRedstone.block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("lasermod", "fluid.redstone_fluid")));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void upgradeBaseTakesCopperAndSteelOnlyWhenTheyExist() throws Exception
	{
		Object r = Items.field_151137_ax, i = Items.field_151042_j, g = Items.field_151043_k, cu = Items.field_151116_aA, st = Items.field_151008_G;
		// With no copper or steel in the ore dictionary, the upgrade base takes r in the corners,
		// i on the edges and g in the centre.
		assertSame(ModItems.UpgradeBase, craft(r, i, r, i, g, i, r, i, r).output.func_77973_b());
		// Both fields are private static maps read by reflection; saved keeps the recipes in their
		// original order for the restore.
		Field f = GameRegistry.class.getDeclaredField("recipes"), o = OreDictionary.class.getDeclaredField("ores");
		f.setAccessible(true);
		o.setAccessible(true);
		Map<ResourceLocation, GameRegistry.Recipe> recipes = (Map<ResourceLocation, GameRegistry.Recipe>) f.get(null);
		Map<ResourceLocation, GameRegistry.Recipe> saved = new LinkedHashMap<ResourceLocation, GameRegistry.Recipe>(recipes);
		try
		{
			// leather stands for copper, feathers for steel; a recipe name registers once, so clear first
			OreDictionary.registerOre("ingotCopper", (Item) cu);
			recipes.clear();
			RecipeHandler.registerCraftingRecipes();
			// Once ingotCopper exists, cu replaces i on the edges and the iron grid no longer
			// matches.
			assertSame(ModItems.UpgradeBase, craft(r, cu, r, cu, g, cu, r, cu, r).output.func_77973_b());
			assertNull(craft(r, i, r, i, g, i, r, i, r));
			OreDictionary.registerOre("ingotSteel", (Item) st);
			recipes.clear();
			RecipeHandler.registerCraftingRecipes();
			// Once ingotSteel exists as well, st replaces the gold centre and the gold grid no
			// longer matches.
			assertSame(ModItems.UpgradeBase, craft(r, cu, r, cu, st, cu, r, cu, r).output.func_77973_b());
			assertNull(craft(r, cu, r, cu, g, cu, r, cu, r));
		}
		finally
		{
			((Map<String, ?>) o.get(null)).keySet().removeAll(java.util.Arrays.asList("ingotCopper", "ingotSteel"));
			// Runs even after a failed assertion: the ore keys are removed and the recipe map is
			// refilled from saved, so later tests see the original recipes.
			recipes.clear();
			recipes.putAll(saved);
		}
	}
}
