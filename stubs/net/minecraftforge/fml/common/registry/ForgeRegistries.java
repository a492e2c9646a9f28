// Stand-in for Forge's ForgeRegistries (net.minecraftforge.fml.common.registry.ForgeRegistries): the block, item and sound registries.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
	/** Registered items get numeric ids from 4096 up in registration order (the universal bucket comes first). */
	private static int nextItemId = 4096;

	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(null);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(item -> Item.func_179219_a(nextItemId++, item.getRegistryName(), item));
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(null);
}
