// Stand-in for JEI's runtime (not part of JEI's API): loads one IModPlugin, keeps what it registers and lays recipes out.
package mezz.jei;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IAdvancedGuiHandler;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IStackHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class JeiStandIn implements IModRegistry, IRecipeCategoryRegistration, IJeiHelpers, IGuiHelper, IStackHelper {
	public final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<String, IRecipeCategory<?>>();
	public final Map<String, List<Object>> recipes = new HashMap<String, List<Object>>();
	public final Map<String, List<Object>> catalysts = new HashMap<String, List<Object>>();
	public final List<IAdvancedGuiHandler<?>> guiHandlers = new ArrayList<IAdvancedGuiHandler<?>>();

	/** Runs the plugin's registerCategories, then its register, as JEI does at start-up; gives back this runtime. */
	public JeiStandIn load(IModPlugin plugin) {
		plugin.registerCategories(this);
		plugin.register(this);
		return this;
	}

	public List<Object> getRecipes(String uid) {
		List<Object> list = recipes.get(uid);
		return list == null ? Collections.<Object>emptyList() : list;
	}

	/** Lays recipe number recipeIndex of category uid out through the category, as JEI does when it shows it. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Layout layout(String uid, int recipeIndex) {
		IRecipeCategory category = categories.get(uid);
		if (category == null) throw new IllegalArgumentException("No recipe category " + uid);
		IRecipeWrapper wrapper = (IRecipeWrapper) getRecipes(uid).get(recipeIndex);
		Ingredients ingredients = new Ingredients();
		wrapper.getIngredients(ingredients);
		Layout layout = new Layout();
		category.setRecipe(layout, wrapper, ingredients);
		return layout;
	}

	/** The extra areas every matching advanced GUI handler reports for this screen. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<Rectangle> getGuiExtraAreas(GuiContainer gui) {
		List<Rectangle> areas = new ArrayList<Rectangle>();
		for (IAdvancedGuiHandler handler : guiHandlers) {
			if (handler.getGuiContainerClass().isInstance(gui)) {
				List<Rectangle> found = handler.getGuiExtraAreas(gui);
				if (found != null) areas.addAll(found);
			}
		}
		return areas;
	}

	@Override public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
		for (IRecipeCategory<?> category : recipeCategories) {
			if (categories.containsKey(category.getUid())) throw new IllegalArgumentException("Duplicate recipe category " + category.getUid());
			categories.put(category.getUid(), category);
		}
	}

	@Override public IJeiHelpers getJeiHelpers() { return this; }
	@Override public IGuiHelper getGuiHelper() { return this; }
	@Override public IStackHelper getStackHelper() { return this; }

	@Override public void addRecipes(Collection<?> list, String uid) {
		if (!recipes.containsKey(uid)) recipes.put(uid, new ArrayList<Object>());
		recipes.get(uid).addAll(list);
	}

	@Override public void addRecipeCatalyst(Object catalystIngredient, String... uids) {
		for (String uid : uids) {
			if (!catalysts.containsKey(uid)) catalysts.put(uid, new ArrayList<Object>());
			catalysts.get(uid).add(catalystIngredient);
		}
	}

	@Override public void addAdvancedGuiHandlers(IAdvancedGuiHandler<?>... handlers) {
		guiHandlers.addAll(Arrays.asList(handlers));
	}

	@Override public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
		return new Drawable(texture, u, v, width, height);
	}

	@Override public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted) {
		return new AnimatedDrawable(drawable, ticksPerCycle, startDirection, inverted);
	}

	/** A crop of a texture; drawing binds the texture and draws nothing. */
	public static class Drawable implements IDrawableStatic {
		public final ResourceLocation texture;
		public final int u, v, width, height;

		Drawable(ResourceLocation texture, int u, int v, int width, int height) {
			this.texture = texture;
			this.u = u;
			this.v = v;
			this.width = width;
			this.height = height;
		}

		@Override public int getWidth() { return width; }
		@Override public int getHeight() { return height; }
		@Override public void draw(Minecraft minecraft, int xOffset, int yOffset) {
			minecraft.func_110434_K().func_110577_a(texture);
		}
	}

	/**
	 * Drawing always shows the whole inner drawable and ignores ticksPerCycle, startDirection and
	 * inverted, unlike JEI's animated drawables, which reveal a part that grows or shrinks with
	 * the tick count.
	 */
	public static class AnimatedDrawable implements IDrawableAnimated {
		public final IDrawableStatic drawable;
		public final int ticksPerCycle;
		public final StartDirection startDirection;
		public final boolean inverted;

		AnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, StartDirection startDirection, boolean inverted) {
			this.drawable = drawable;
			this.ticksPerCycle = ticksPerCycle;
			this.startDirection = startDirection;
			this.inverted = inverted;
		}

		@Override public int getWidth() { return drawable.getWidth(); }
		@Override public int getHeight() { return drawable.getHeight(); }
		@Override public void draw(Minecraft minecraft, int xOffset, int yOffset) { drawable.draw(minecraft, xOffset, yOffset); }
	}

	public static class Ingredients implements IIngredients {
		private final Map<Class<?>, List<List<?>>> inputs = new HashMap<Class<?>, List<List<?>>>();
		private final Map<Class<?>, List<List<?>>> outputs = new HashMap<Class<?>, List<List<?>>>();

		private static <T> List<List<?>> eachAlone(List<T> list) {
			List<List<?>> lists = new ArrayList<List<?>>();
			for (T t : list) lists.add(Collections.singletonList(t));
			return lists;
		}

		@Override public <T> void setInput(Class<? extends T> c, T input) { setInputs(c, Collections.singletonList(input)); }
		@Override public <T> void setInputs(Class<? extends T> c, List<T> input) { inputs.put(c, eachAlone(input)); }
		@Override public <T> void setInputLists(Class<? extends T> c, List<List<T>> input) { inputs.put(c, new ArrayList<List<?>>(input)); }
		@Override public <T> void setOutput(Class<? extends T> c, T output) { setOutputs(c, Collections.singletonList(output)); }
		@Override public <T> void setOutputs(Class<? extends T> c, List<T> output) { outputs.put(c, eachAlone(output)); }

		@SuppressWarnings({ "unchecked", "rawtypes" })
		@Override public <T> List<List<T>> getInputs(Class<? extends T> c) {
			List found = inputs.get(c);
			return found == null ? Collections.<List<T>>emptyList() : found;
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		@Override public <T> List<List<T>> getOutputs(Class<? extends T> c) {
			List found = outputs.get(c);
			return found == null ? Collections.<List<T>>emptyList() : found;
		}
	}

	public static class Layout implements IRecipeLayout {
		public final ItemGroup items = new ItemGroup();

		@Override public ItemGroup getItemStacks() { return items; }
	}

	public static class Slot {
		public final boolean input;
		public final int x, y;
		public List<ItemStack> stacks = Collections.emptyList();

		Slot(boolean input, int x, int y) {
			this.input = input;
			this.x = x;
			this.y = y;
		}
	}

	/** Records the slots; set(IIngredients) fills input slots with the inputs and output slots with the outputs, in slot order. */
	public static class ItemGroup implements IGuiItemStackGroup {
		public final Map<Integer, Slot> slots = new TreeMap<Integer, Slot>();

		public Slot getSlot(int slotIndex) { return slots.get(slotIndex); }

		@Override public void init(int slotIndex, boolean input, int x, int y) { slots.put(slotIndex, new Slot(input, x, y)); }
		@Override public void set(int slotIndex, ItemStack stack) { set(slotIndex, Collections.singletonList(stack)); }

		@Override public void set(int slotIndex, List<ItemStack> stacks) {
			Slot slot = slots.get(slotIndex);
			if (slot == null) throw new IllegalArgumentException("Slot " + slotIndex + " was not initialised");
			slot.stacks = stacks;
		}

		@Override public void set(IIngredients ingredients) {
			List<List<ItemStack>> in = ingredients.getInputs(ItemStack.class);
			List<List<ItemStack>> out = ingredients.getOutputs(ItemStack.class);
			int i = 0, o = 0;
			for (Map.Entry<Integer, Slot> e : slots.entrySet()) {
				if (e.getValue().input) {
					if (i < in.size()) set(e.getKey(), in.get(i++));
				} else if (o < out.size()) {
					set(e.getKey(), out.get(o++));
				}
			}
		}
	}
}
