// Stand-in for Minecraft's Item (net.minecraft.item.Item): only what the mod calls; the host calls the SRG methods, whose base bodies call the readable ones the mod overrides.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Keeps one numeric registry of items, a map from each block to its ItemBlock, and a list of every
 * Item built; the static lookups first touch Items so that the vanilla entries exist. Each
 * instance holds its stack size, durability, subtype flag, tab, translation key and Forge tool
 * levels, set by chained setters.
 */
public class Item extends IForgeRegistryEntry.Impl<Item> {
	/** Numeric item registry (vanilla items from Items, the rest as Forge's ITEMS registry hands them in through func_179219_a). */
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<ResourceLocation, Item>();
	private static final Map<Block, Item> field_179220_a = new HashMap<Block, Item>();
	private static final List<Item> CREATED = new ArrayList<Item>();
	/**
	 * Derived from fixed names, so they stay the same across runs but are not the UUID constants
	 * that Minecraft's own Item uses.
	 */
	protected static final UUID ATTACK_DAMAGE_MODIFIER = UUID.nameUUIDFromBytes("stand-in attack damage modifier".getBytes());
	protected static final UUID ATTACK_SPEED_MODIFIER = UUID.nameUUIDFromBytes("stand-in attack speed modifier".getBytes());

	protected int maxStackSize = 64;
	private int maxDamage;
	protected boolean field_77787_bX;
	private CreativeTabs field_77701_a;
	private String field_77774_bZ = "null";
	private final Map<String, Integer> toolClasses = new HashMap<String, Integer>();

	public Item() {
		CREATED.add(this);
	}

	/** Registers an item under a numeric id and a name; an ItemBlock also becomes its block's item (func_150898_a). */
	public static void func_179219_a(int id, ResourceLocation name, Item item) {
		field_150901_e.func_177775_a(id, name, item);
		if (item instanceof ItemBlock) field_179220_a.put(((ItemBlock) item).func_179223_d(), item);
	}

	/** Touches Items so the vanilla items are registered before any lookup. */
	private static void vanilla() {
		Item air = Items.field_190931_a;
	}

	public static int func_150891_b(Item item) {
		vanilla();
		return item == null ? 0 : field_150901_e.func_148757_b(item);
	}

	public static Item func_150899_d(int id) {
		vanilla();
		return field_150901_e.func_148754_a(id);
	}

	public static Item func_150898_a(Block block) {
		vanilla();
		Item item = field_179220_a.get(block);
		return item == null ? Items.field_190931_a : item;
	}

	/** Item by registry name or numeric id; an item that was built but never registered is still found by its registry name. */
	public static Item func_111206_d(String id) {
		vanilla();
		ResourceLocation name = new ResourceLocation(id);
		Item item = field_150901_e.func_82594_a(name);
		if (item == null) {
			for (Item i : CREATED) if (name.equals(i.getRegistryName())) return i;
			try {
				item = func_150899_d(Integer.parseInt(id));
			} catch (NumberFormatException e) {
				return null;
			}
		}
		return item;
	}

	public Item func_77655_b(String name) {
		this.field_77774_bZ = name;
		return this;
	}

	public String func_77658_a() { return "item." + field_77774_bZ; }

	public String getUnlocalizedName() { return func_77658_a(); }

	public String func_77667_c(ItemStack stack) { return func_77658_a(); }

	/** Display name: the untranslated key (the stand-in has no language files). */
	public String func_77653_i(ItemStack stack) { return func_77667_c(stack) + ".name"; }

	public Item func_77637_a(CreativeTabs tab) {
		this.field_77701_a = tab;
		return this;
	}

	public Item setCreativeTab(CreativeTabs tab) { return func_77637_a(tab); }

	public CreativeTabs func_77640_w() { return field_77701_a; }

	/**
	 * Compares only with the item's own tab, whereas Minecraft's version also answers true for the
	 * search tab when the item has any tab.
	 */
	public boolean isInCreativeTab(CreativeTabs tab) { return tab != null && tab == func_77640_w(); }

	public boolean func_194125_a(CreativeTabs tab) { return isInCreativeTab(tab); }

	public Item func_77627_a(boolean hasSubtypes) {
		this.field_77787_bX = hasSubtypes;
		return this;
	}

	public Item setHasSubtypes(boolean hasSubtypes) { return func_77627_a(hasSubtypes); }

	public boolean func_77614_k() { return field_77787_bX; }

	public Item func_77625_d(int size) {
		this.maxStackSize = size;
		return this;
	}

	public int func_77639_j() { return maxStackSize; }

	public Item func_77656_e(int damage) {
		this.maxDamage = damage;
		return this;
	}

	public int func_77612_l() { return maxDamage; }

	public int getMetadata(ItemStack stack) { return stack.func_77960_j(); }

	public ActionResult<ItemStack> onItemRightClick(World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) { return onItemRightClick(world, player, hand); }

	public float getDestroySpeed(ItemStack stack, IBlockState state) { return 1.0F; }

	public float func_150893_a(ItemStack stack, IBlockState state) { return getDestroySpeed(stack, state); }

	public boolean hitEntity(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }

	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return hitEntity(stack, target, attacker); }

	public boolean onBlockDestroyed(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) { return false; }

	public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) {
		return onBlockDestroyed(stack, world, state, pos, entity);
	}

	public void getSubItems(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (isInCreativeTab(tab)) items.add(new ItemStack(this));
	}

	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) { getSubItems(tab, items); }

	public ItemStack getDefaultInstance() { return new ItemStack(this); }

	public ItemStack func_190903_i() { return getDefaultInstance(); }

	public int getItemEnchantability() { return 0; }

	public int func_77619_b() { return getItemEnchantability(); }

	public boolean isFull3D() { return false; }

	public boolean func_77662_d() { return isFull3D(); }

	public boolean getIsRepairable(ItemStack toRepair, ItemStack repair) { return false; }

	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return getIsRepairable(toRepair, repair); }

	public boolean showDurabilityBar(ItemStack stack) { return stack.func_77951_h(); }

	public double getDurabilityForDisplay(ItemStack stack) { return (double) stack.func_77952_i() / (double) func_77612_l(); }

	public void setHarvestLevel(String toolClass, int level) {
		if (level < 0) toolClasses.remove(toolClass);
		else toolClasses.put(toolClass, level);
	}

	public Set<String> getToolClasses(ItemStack stack) { return toolClasses.keySet(); }

	public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState blockState) {
		Integer level = toolClasses.get(toolClass);
		return level == null ? -1 : level;
	}

	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) { return HashMultimap.create(); }

	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) { return func_111205_h(slot); }

	@Override
	public String toString() { return "Item{" + getRegistryName() + "}"; }

	/**
	 * Uses Minecraft's numbers for these five materials but carries no repair item.
	 */
	public enum ToolMaterial {
		WOOD(0, 59, 2.0F, 0.0F, 15),
		STONE(1, 131, 4.0F, 1.0F, 5),
		IRON(2, 250, 6.0F, 2.0F, 14),
		DIAMOND(3, 1561, 8.0F, 3.0F, 10),
		GOLD(0, 32, 12.0F, 0.0F, 22);

		private final int harvestLevel, maxUses, enchantability;
		private final float efficiency, attackDamage;

		ToolMaterial(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
			this.attackDamage = attackDamage;
			this.enchantability = enchantability;
		}

		public int getMaxUses() { return maxUses; }

		public float getEfficiency() { return efficiency; }

		public float getAttackDamage() { return attackDamage; }

		public int getHarvestLevel() { return harvestLevel; }

		public int getEnchantability() { return enchantability; }
	}
}
