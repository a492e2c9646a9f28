// Stand-in for Minecraft's ItemBucket (net.minecraft.item.ItemBucket): a bucket holding a block's fluid (air = empty); places nothing.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBucket extends Item {
	private final Block containedBlock;

	public ItemBucket(Block containedBlock) {
		this.containedBlock = containedBlock;
		this.maxStackSize = 1;
	}
}
