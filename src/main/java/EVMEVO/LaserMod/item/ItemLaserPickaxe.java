/*
 * A diamond-material laser tool that passes a fixed set of five vanilla blocks to
 * ItemLaserToolBase; only that set distinguishes it from the axe and shovel.
 */
package EVMEVO.LaserMod.item;

import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

public class ItemLaserPickaxe extends ItemLaserToolBase {
	private static final Set<Block> EFFECTIVE_ON = Sets.newHashSet(Blocks.field_150348_b, Blocks.field_150347_e, Blocks.field_150365_q, Blocks.field_150366_p, Blocks.field_150352_o);

	public ItemLaserPickaxe(String id) {
		super(Item.ToolMaterial.DIAMOND, EFFECTIVE_ON, id);
	}
}
