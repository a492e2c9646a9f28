// Stand-in for Minecraft's ModelBakery (net.minecraft.client.renderer.block.model.ModelBakery): keeps the model variants registered per item.
package net.minecraft.client.renderer.block.model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelBakery {
	private static final Map<Item, List<ResourceLocation>> variants = new HashMap<Item, List<ResourceLocation>>();

	public static void registerItemVariants(Item item, ResourceLocation... names) {
		// Replaces earlier variants here; Forge's version adds to them.
		variants.put(item, Arrays.asList(names));
	}

	/** Stand-in only. */
	public static Map<Item, List<ResourceLocation>> getItemVariants() { return variants; }
}
