/*
 * A diamond-material laser tool that passes a fixed set of four vanilla blocks to
 * ItemLaserToolBase; only that set distinguishes it from the pickaxe and axe.
 */
package EVMEVO.LaserMod.item;

import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

public class ItemLaserShovel extends ItemLaserToolBase {
	private static final Set<Block> EFFECTIVE_ON = Sets.newHashSet(Blocks.field_150346_d, Blocks.field_150349_c, Blocks.field_150354_m, Blocks.field_150351_n);

	public ItemLaserShovel(String id) {
		super(Item.ToolMaterial.DIAMOND, EFFECTIVE_ON, id);
	}
}
