// Stand-in for Minecraft's Items (net.minecraft.init.Items): the vanilla items the mod names, registered with their vanilla ids, plus the item forms of the solid vanilla blocks.
package net.minecraft.init;

import com.google.common.collect.ImmutableSet;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemTool;
import net.minecraft.util.ResourceLocation;

/**
 * Registers the listed vanilla items under their vanilla numeric ids, then an ItemBlock for each
 * solid block, which also links that item to its block.
 */
public class Items {
	public static final Item field_190931_a = reg(0, "air", new Item());
	public static final Item field_151035_b = reg(257, "iron_pickaxe", new ItemTool(1.0F, -2.8F, Item.ToolMaterial.IRON, ImmutableSet.of(Blocks.field_150348_b, Blocks.field_150347_e, Blocks.field_150365_q, Blocks.field_150366_p, Blocks.field_150352_o, Blocks.field_150339_S)) {});
	public static final Item field_151033_d = reg(259, "flint_and_steel", new Item().func_77625_d(1).func_77656_e(64));
	public static final Item field_151045_i = reg(264, "diamond", new Item());
	public static final Item field_151042_j = reg(265, "iron_ingot", new Item());
	public static final Item field_151043_k = reg(266, "gold_ingot", new Item());
	public static final Item field_151040_l = reg(267, "iron_sword", sword(Item.ToolMaterial.IRON));
	public static final Item field_151041_m = reg(268, "wooden_sword", sword(Item.ToolMaterial.WOOD));
	public static final Item field_151052_q = reg(272, "stone_sword", sword(Item.ToolMaterial.STONE));
	public static final Item field_151048_u = reg(276, "diamond_sword", sword(Item.ToolMaterial.DIAMOND));
	public static final Item field_151008_G = reg(288, "feather", new Item());
	public static final Item field_151155_ap = reg(323, "sign", new Item().func_77625_d(16));
	public static final Item field_151133_ar = reg(325, "bucket", new ItemBucket(Blocks.field_150350_a).func_77625_d(16));
	public static final Item field_151137_ax = reg(331, "redstone", new Item());
	public static final Item field_151116_aA = reg(334, "leather", new Item());
	public static final Item field_151100_aR = reg(351, "dye", new Item().func_77627_a(true));
	public static final Item field_151099_bA = reg(386, "writable_book", new Item().func_77625_d(1));

	static {
		field_151035_b.setHarvestLevel("pickaxe", Item.ToolMaterial.IRON.getHarvestLevel());
		Block[] blocks = {Blocks.field_150348_b, Blocks.field_150349_c, Blocks.field_150346_d, Blocks.field_150347_e, Blocks.field_150344_f,
				Blocks.field_150354_m, Blocks.field_150351_n, Blocks.field_150352_o, Blocks.field_150366_p, Blocks.field_150365_q, Blocks.field_150364_r,
				Blocks.SPONGE, Blocks.field_150359_w, Blocks.field_150320_F, Blocks.field_150331_J, Blocks.field_150325_L, Blocks.field_150339_S, Blocks.field_150363_s};
		int[] ids = {1, 2, 3, 4, 5, 12, 13, 14, 15, 16, 17, 19, 20, 29, 33, 35, 42, 162};
		for (int i = 0; i < blocks.length; i++) reg(ids[i], blocks[i].getRegistryName().func_110623_a(), new ItemBlock(blocks[i]));
	}

	/**
	 * Swords here are plain items with only durability, whereas Minecraft's swords also add attack
	 * damage and speed and cut cobweb faster.
	 */
	private static Item sword(Item.ToolMaterial material) {
		return new Item().func_77625_d(1).func_77656_e(material.getMaxUses());
	}

	private static Item reg(int id, String name, Item item) {
		item.func_77655_b(name).setRegistryName(new ResourceLocation("minecraft", name));
		Item.func_179219_a(id, item.getRegistryName(), item);
		return item;
	}
}
