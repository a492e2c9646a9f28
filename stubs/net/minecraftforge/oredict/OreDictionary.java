// Stand-in for Forge's OreDictionary (net.minecraftforge.oredict.OreDictionary): stacks by ore name, with the vanilla entries the mod's recipes name.
package net.minecraftforge.oredict;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary {
	public static final int WILDCARD_VALUE = 32767;

	private static final Map<String, NonNullList<ItemStack>> ores = new LinkedHashMap<>();

	static {
		// Only these two vanilla names are registered here; Forge registers many more.
		registerOre("cobblestone", Blocks.field_150347_e);
		registerOre("blockGlass", Blocks.field_150359_w);
	}

	public static void registerOre(String name, Item ore) {
		registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE));
	}

	public static void registerOre(String name, Block ore) {
		registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE));
	}

	public static void registerOre(String name, ItemStack ore) {
		getOres(name).add(ore.func_77946_l());
	}

	public static boolean doesOreNameExist(String name) {
		return ores.containsKey(name);
	}

	/** The live list; as in Forge, asking for an unknown name creates it empty. */
	public static NonNullList<ItemStack> getOres(String name) {
		return ores.computeIfAbsent(name, n -> NonNullList.create());
	}

	public static String[] getOreNames() {
		return ores.keySet().toArray(new String[0]);
	}
}
