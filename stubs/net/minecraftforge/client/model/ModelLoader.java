// Stand-in for Forge's ModelLoader (net.minecraftforge.client.model.ModelLoader): keeps the model mappings the mod sets.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.item.Item;

public class ModelLoader {
	private static final Map<Item, Map<Integer, ModelResourceLocation>> itemModels = new HashMap<Item, Map<Integer, ModelResourceLocation>>();
	private static final Map<Item, ItemMeshDefinition> meshDefinitions = new HashMap<Item, ItemMeshDefinition>();
	private static final Map<Block, StateMapperBase> stateMappers = new HashMap<Block, StateMapperBase>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		if (!itemModels.containsKey(item)) itemModels.put(item, new HashMap<Integer, ModelResourceLocation>());
		itemModels.get(item).put(metadata, model);
	}

	public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition) {
		meshDefinitions.put(item, meshDefinition);
	}

	/**
	 * Takes only StateMapperBase, where Forge accepts any IStateMapper.
	 */
	public static void setCustomStateMapper(Block block, StateMapperBase mapper) {
		stateMappers.put(block, mapper);
	}

	/** Stand-in only: the model set for an item and metadata, or null. */
	public static ModelResourceLocation getModelLocation(Item item, int metadata) {
		Map<Integer, ModelResourceLocation> byMeta = itemModels.get(item);
		return byMeta == null ? null : byMeta.get(metadata);
	}

	/** Stand-in only. */
	public static Map<Item, ItemMeshDefinition> getMeshDefinitions() { return meshDefinitions; }

	/** Stand-in only. */
	public static Map<Block, StateMapperBase> getStateMappers() { return stateMappers; }
}
