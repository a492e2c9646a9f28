/*
 * Hands Forge the mod's blocks and items when its registry events fire. registerBlocks registers
 * each block from blocks(). registerItems then registers one ItemBlock per block under the block's
 * own registry name, followed by the standalone items, tools, upgrades and damage tiers. Both
 * handlers rebuild the block list, so anything appended to Blocks before the block event also gets
 * its item form.
 */
package EVMEVO.LaserMod.handlers;

import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.init.ModItems;
import EVMEVO.LaserMod.init.ModTools;
import EVMEVO.LaserMod.init.ModUpgrades;
import EVMEVO.LaserMod.item.upgrades.UpgradeDamage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Registers the mod's blocks, with an ItemBlock each, and its items on Forge's registry events,
 * which follow preInit. Blocks made in preInit (liquid redstone) are added to {@link #Blocks}.
 */
public class RegistrationHandler {
	public static final List<Block> Blocks = new ArrayList<Block>();

	/**
	 * Builds a fresh list on every call: the fixed blocks first, then whatever was appended to
	 * Blocks. Both handlers see the same blocks in the same order as long as Blocks is not changed
	 * between the two events.
	 */
	private static List<Block> blocks() {
		List<Block> list = new ArrayList<Block>();
		list.add(ModBlocks.Laser);
		list.add(ModBlocks.LaserAir);
		list.add(ModBlocks.LaserCatcher);
		list.add(ModBlocks.toolCharger);
		list.add(ModBlocks.modStation);
		list.add(ModBlocks.Crystallizer);
		list.add(ModBlocks.LaserHoloProjector);
		list.add(ModBlocks.Tank);
		list.addAll(Blocks);
		return list;
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		for (Block block : blocks()) {
			event.getRegistry().register(block);
		}
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		for (Block block : blocks()) {
			// Each item form copies the block's registry name, so block and item share one id and
			// every listed block gets exactly one ItemBlock.
			event.getRegistry().register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
		}
		// The four damage tiers come from UpgradeDamage's fixed array, so each tier object is
		// registered once here.
		event.getRegistry().registerAll(ModItems.laserCrystal, ModItems.laserbase, ModItems.UpgradeBase, ModItems.Wrench,
				ModItems.IRGlasses, ModItems.LaserToolOpen, ModItems.LaserHelmet, ModItems.LaserChestplate,
				ModItems.LaserLeggings, ModItems.LaserBoots,
				ModTools.laserpick, ModTools.laserAxe, ModTools.laserShovel, ModTools.laserHoe, ModTools.laserSword,
				ModUpgrades.Color, ModUpgrades.Mode, ModUpgrades.Mining, ModUpgrades.Fire, ModUpgrades.Fire1,
				ModUpgrades.Silence, ModUpgrades.Customizable, ModUpgrades.MoreLines, ModUpgrades.NoDamage,
				ModUpgrades.Speed, ModUpgrades.Pull, ModUpgrades.Push,
				UpgradeDamage.getItemWithTier(1), UpgradeDamage.getItemWithTier(2), UpgradeDamage.getItemWithTier(3),
				UpgradeDamage.getItemWithTier(4));
	}
}
