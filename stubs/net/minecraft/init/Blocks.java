// Stand-in for Minecraft's Blocks (net.minecraft.init.Blocks): the vanilla blocks the mod names, with their materials, hardness and Forge harvest tools.
package net.minecraft.init;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * Builds each listed block as a plain Block with its material, hardness and Forge harvest tool,
 * and puts none into a block registry. In Minecraft many are their own classes, so here sand and
 * gravel do not fall and grass does not spread; stone's drop is the only behaviour overridden.
 */
public class Blocks {
	public static final Block field_150350_a = reg("air", new BlockAir(), 0.0F, null, -1);
	/** Stone; drops cobblestone. */
	public static final Block field_150348_b = reg("stone", new Block(Material.field_151576_e) {
		@Override
		public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(field_150347_e); }
	}, 1.5F, "pickaxe", 0);
	public static final Block field_150349_c = reg("grass", new Block(Material.field_151577_b), 0.6F, "shovel", 0);
	public static final Block field_150346_d = reg("dirt", new Block(Material.field_151578_c), 0.5F, "shovel", 0);
	public static final Block field_150347_e = reg("cobblestone", new Block(Material.field_151576_e), 2.0F, "pickaxe", 0);
	public static final Block field_150344_f = reg("planks", new Block(Material.field_151575_d), 2.0F, "axe", 0);
	public static final Block field_150354_m = reg("sand", new Block(Material.field_151595_p), 0.5F, "shovel", 0);
	public static final Block field_150351_n = reg("gravel", new Block(Material.field_151595_p), 0.6F, "shovel", 0);
	public static final Block field_150352_o = reg("gold_ore", new Block(Material.field_151576_e), 3.0F, "pickaxe", 2);
	public static final Block field_150366_p = reg("iron_ore", new Block(Material.field_151576_e), 3.0F, "pickaxe", 1);
	public static final Block field_150365_q = reg("coal_ore", new Block(Material.field_151576_e), 3.0F, "pickaxe", 0);
	public static final Block field_150364_r = reg("log", new Block(Material.field_151575_d), 2.0F, "axe", 0);
	public static final Block field_150363_s = reg("log2", new Block(Material.field_151575_d), 2.0F, "axe", 0);
	public static final Block SPONGE = reg("sponge", new Block(Material.field_151583_m), 0.6F, null, -1);
	public static final Block field_150359_w = reg("glass", new Block(Material.field_151592_s), 0.3F, null, -1);
	public static final Block field_150320_F = reg("sticky_piston", new Block(Material.field_76233_E), 0.5F, null, -1);
	public static final Block field_150331_J = reg("piston", new Block(Material.field_76233_E), 0.5F, null, -1);
	public static final Block field_150325_L = reg("wool", new Block(Material.field_151580_n), 0.8F, null, -1);
	public static final Block field_150339_S = reg("iron_block", new Block(Material.field_151573_f), 5.0F, "pickaxe", 1);
	public static final Block field_150480_ab = reg("fire", new Block(Material.field_151581_o), 0.0F, null, -1);

	private static Block reg(String name, Block block, float hardness, String tool, int level) {
		block.func_149663_c(name).func_149711_c(hardness).setRegistryName(new ResourceLocation("minecraft", name));
		if (tool != null) block.setHarvestLevel(tool, level);
		return block;
	}
}
