// Stand-in for FML's GameRegistry (net.minecraftforge.fml.common.registry.GameRegistry): tile entity ids and a crafting recipe list matched against a 3x3 grid.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.OreIngredient;

public class GameRegistry {
	/** Stand-in only: a shaped (width x height, row-major) or shapeless crafting recipe. */
	public static class Recipe {
		public final ResourceLocation name;
		public final String group;
		public final ItemStack output;
		public final boolean shaped;
		public final int width, height;
		public final List<Ingredient> ingredients;

		Recipe(ResourceLocation name, String group, ItemStack output, boolean shaped, int width, int height, List<Ingredient> ingredients) {
			this.name = name;
			this.group = group;
			this.output = output;
			this.shaped = shaped;
			this.width = width;
			this.height = height;
			this.ingredients = Collections.unmodifiableList(ingredients);
		}

		/** grid: 9 stacks, row-major; null counts as empty. A shaped pattern may sit anywhere and be mirrored. */
		public boolean matches(ItemStack[] grid) {
			if (!shaped) {
				List<ItemStack> stacks = new ArrayList<>();
				for (ItemStack s : grid)
					if (s != null && !s.func_190926_b())
						stacks.add(s);
				return stacks.size() == ingredients.size() && assign(stacks, new ArrayList<>(ingredients));
			}
			for (int ox = 0; ox <= 3 - width; ox++)
				for (int oy = 0; oy <= 3 - height; oy++)
					if (matchesAt(grid, ox, oy, false) || matchesAt(grid, ox, oy, true))
						return true;
			return false;
		}

		private boolean matchesAt(ItemStack[] grid, int ox, int oy, boolean mirror) {
			for (int x = 0; x < 3; x++)
				for (int y = 0; y < 3; y++) {
					int px = x - ox, py = y - oy;
					Ingredient ing = Ingredient.field_193370_a;
					if (px >= 0 && py >= 0 && px < width && py < height)
						ing = ingredients.get((mirror ? width - 1 - px : px) + py * width);
					ItemStack s = grid[x + y * 3];
					if (!ing.apply(s == null ? ItemStack.field_190927_a : s))
						return false;
				}
			return true;
		}

		private static boolean assign(List<ItemStack> stacks, List<Ingredient> left) {
			if (stacks.isEmpty())
				return true;
			for (int i = 0; i < left.size(); i++)
				if (left.get(i).apply(stacks.get(0))) {
					List<Ingredient> rest = new ArrayList<>(left);
					rest.remove(i);
					if (assign(stacks.subList(1, stacks.size()), rest))
						return true;
				}
			return false;
		}
	}

	private static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<>();
	private static final Map<ResourceLocation, Recipe> recipes = new LinkedHashMap<>();

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String key) {
		tileEntities.put(key, tileEntityClass);
		TileEntity.func_190560_a(key, tileEntityClass);
	}

	/** params: pattern rows (Strings or one String[]), then pairs of a Character and an Item, Block, ItemStack, Ingredient or ore name. */
	public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params) {
		List<String> rows = new ArrayList<>();
		int i = 0;
		// Forge's parser also accepts a leading Boolean mirrored flag; here such a Boolean is not
		// skipped, so the key loop casts it to Character and throws ClassCastException.
		if (params[i] instanceof String[])
			rows.addAll(Arrays.asList((String[]) params[i++]));
		else
			while (params[i] instanceof String)
				rows.add((String) params[i++]);
		Map<Character, Ingredient> keys = new HashMap<>();
		keys.put(' ', Ingredient.field_193370_a);
		for (; i < params.length; i += 2)
			keys.put((Character) params[i], ingredient(params[i + 1]));
		int width = rows.get(0).length();
		List<Ingredient> ingredients = new ArrayList<>();
		for (String row : rows)
			for (char c : row.toCharArray()) {
				Ingredient ing = keys.get(c);
				if (ing == null)
					throw new IllegalArgumentException("Pattern references symbol '" + c + "' but it's not defined in the key");
				ingredients.add(ing);
			}
		add(new Recipe(name, group == null ? "" : group.toString(), output, true, width, rows.size(), ingredients));
	}

	public static void addShapelessRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Ingredient... params) {
		add(new Recipe(name, group == null ? "" : group.toString(), output, false, 0, 0, Arrays.asList(params)));
	}

	/** Stand-in only: tile entity classes by id, in registration order. */
	public static Map<String, Class<? extends TileEntity>> getTileEntities() {
		return Collections.unmodifiableMap(tileEntities);
	}

	/** Stand-in only: recipes by name, in registration order. */
	public static Map<ResourceLocation, Recipe> getRecipes() {
		return Collections.unmodifiableMap(recipes);
	}

	/** Stand-in only: the first recipe matching the 3x3 grid, or null. */
	public static Recipe findMatchingRecipe(ItemStack[] grid) {
		for (Recipe r : recipes.values())
			if (r.matches(grid))
				return r;
		return null;
	}

	private static void add(Recipe recipe) {
		if (recipes.containsKey(recipe.name))
			throw new IllegalArgumentException(String.format("The name %s has been registered twice, for %s and %s.", recipe.name, recipes.get(recipe.name), recipe));
		recipes.put(recipe.name, recipe);
	}

	private static Ingredient ingredient(Object o) {
		if (o instanceof Ingredient)
			return (Ingredient) o;
		if (o instanceof ItemStack)
			return Ingredient.func_193369_a(((ItemStack) o).func_77946_l());
		if (o instanceof Item)
			return Ingredient.func_193367_a((Item) o);
		if (o instanceof Block)
			return Ingredient.func_193369_a(new ItemStack((Block) o, 1, OreDictionary.WILDCARD_VALUE));
		if (o instanceof String)
			return new OreIngredient((String) o);
		throw new IllegalArgumentException("Not a recipe ingredient: " + o);
	}
}
