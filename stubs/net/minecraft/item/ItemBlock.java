// Stand-in for Minecraft's ItemBlock (net.minecraft.item.ItemBlock): the item form of a block (registering it makes Item.func_150898_a(block) return it).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

public class ItemBlock extends Item {
	protected final Block field_150939_a;

	/**
	 * Places nothing on use, unlike the game's ItemBlock.
	 */
	public ItemBlock(Block block) {
		this.field_150939_a = block;
	}

	public Block func_179223_d() { return field_150939_a; }

	/** An item block shows in its block's creative tab. */
	@Override
	public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }
}
