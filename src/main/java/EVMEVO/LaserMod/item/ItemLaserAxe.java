/*
 * A diamond-material laser tool that passes a fixed set of three vanilla blocks to
 * ItemLaserToolBase; only that set sets it apart from the other laser tools.
 */
package EVMEVO.LaserMod.item;

import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

public class ItemLaserAxe extends ItemLaserToolBase {
	private static final Set<Block> EFFECTIVE_ON = Sets.newHashSet(Blocks.field_150344_f, Blocks.field_150364_r, Blocks.field_150363_s);

	public ItemLaserAxe(String id) {
		super(Item.ToolMaterial.DIAMOND, EFFECTIVE_ON, id);
	}
}
