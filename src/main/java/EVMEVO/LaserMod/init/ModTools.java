/*
 * Holds the laser tools as single instances created on class load. On the client it also installs
 * an item colour handler, so these tools and the opened tool render in their stored colour.
 */
package EVMEVO.LaserMod.init;

import EVMEVO.LaserMod.item.ItemLaserAxe;
import EVMEVO.LaserMod.item.ItemLaserPickaxe;
import EVMEVO.LaserMod.item.ItemLaserShovel;
import EVMEVO.LaserMod.item.ItemLaserToolBase;

import com.google.common.collect.Sets;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ModTools {
	public static final ItemLaserToolBase laserpick = new ItemLaserPickaxe("laser_pickaxe");
	public static final ItemLaserToolBase laserAxe = new ItemLaserAxe("laser_axe");
	public static final ItemLaserToolBase laserShovel = new ItemLaserShovel("laser_shovel");
	/**
	 * The hoe and sword are anonymous subclasses given an empty effective-block set, while the
	 * pickaxe, axe and shovel pass their own fixed sets.
	 */
	public static final ItemLaserToolBase laserHoe = new ItemLaserToolBase(Item.ToolMaterial.DIAMOND, Sets.<Block>newHashSet(), "laser_hoe") {};
	public static final ItemLaserToolBase laserSword = new ItemLaserToolBase(Item.ToolMaterial.DIAMOND, Sets.<Block>newHashSet(), "laser_sword") {};

	/** Tints the laser tools and the mod station's opened tool by the RGB array in their "Color" tag. */
	@SideOnly(Side.CLIENT)
	public static void registerToolColor() {
		Minecraft.func_71410_x().getItemColors().func_186730_a((stack, tintIndex) -> {
			// Packs the first three entries as 0xRRGGBB: {255, 128, 0} becomes 0xFF8000. The stack
			// must carry a tag whose "Color" array has at least three entries; a missing tag or a
			// shorter array throws here.
			int[] rgb = stack.func_77978_p().func_74759_k("Color");
			return rgb[0] << 16 | rgb[1] << 8 | rgb[2];
		}, ModItems.laserbase, laserpick, laserAxe, laserShovel, laserHoe, laserSword, ModItems.LaserToolOpen);
	}
}
