// Stand-in for Minecraft's ItemStack (net.minecraft.item.ItemStack): item, count, meta and NBT tag; EMPTY and field_190927_a are the same object.
package net.minecraft.item;

import java.util.Objects;
import net.minecraft.block.Block;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	public static final ItemStack EMPTY = field_190927_a;

	private final Item field_151002_e;
	private int field_77994_a;
	private int field_77991_e;
	private NBTTagCompound field_77990_d;

	public ItemStack(Block block) { this(block, 1); }

	public ItemStack(Block block, int count) { this(block, count, 0); }

	public ItemStack(Block block, int count, int meta) { this(Item.func_150898_a(block), count, meta); }

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) { this(item, count, 0); }

	public ItemStack(Item item, int count, int meta) {
		this.field_151002_e = item;
		this.field_77994_a = count;
		this.field_77991_e = Math.max(0, meta);
	}

	/** Reads a stack written by func_77955_b (keys id, Count, Damage, tag). */
	public ItemStack(NBTTagCompound nbt) {
		this(Item.func_111206_d(nbt.func_74779_i("id")), nbt.func_74771_c("Count"), nbt.func_74762_e("Damage"));
		if (nbt.func_150297_b("tag", 10)) this.field_77990_d = nbt.func_74775_l("tag").func_74737_b();
	}

	/**
	 * Damage is written as an int tag, where Minecraft writes a short; the NBT constructor reads
	 * it back either way.
	 */
	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		ResourceLocation name = field_151002_e == null ? null : field_151002_e.getRegistryName();
		nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		nbt.func_74774_a("Count", (byte) field_77994_a);
		nbt.func_74768_a("Damage", field_77991_e);
		if (field_77990_d != null) nbt.func_74782_a("tag", field_77990_d.func_74737_b());
		return nbt;
	}

	/**
	 * Unlike Minecraft, a damage above 65535 does not make the stack empty here.
	 */
	public boolean func_190926_b() {
		return this == EMPTY || field_151002_e == null || field_151002_e == Items.field_190931_a || field_77994_a <= 0;
	}

	/** The item; an empty stack gives Items AIR. */
	public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : field_151002_e; }

	public Item getItem() { return func_77973_b(); }

	public int func_190916_E() { return func_190926_b() ? 0 : field_77994_a; }

	public int getCount() { return func_190916_E(); }

	public void func_190920_e(int count) { this.field_77994_a = count; }

	public void setCount(int count) { func_190920_e(count); }

	public void func_190917_f(int n) { func_190920_e(field_77994_a + n); }

	public void func_190918_g(int n) { func_190917_f(-n); }

	public int func_77960_j() { return field_77991_e; }

	public int getMetadata() { return func_77960_j(); }

	public int func_77952_i() { return field_77991_e; }

	public void func_77964_b(int meta) { this.field_77991_e = Math.max(0, meta); }

	public int func_77976_d() { return func_77973_b().func_77639_j(); }

	public boolean func_77985_e() { return func_77976_d() > 1; }

	/**
	 * Ignores an "Unbreakable" tag, which in Minecraft keeps a stack from counting as damaged.
	 */
	public boolean func_77951_h() { return func_77973_b().func_77612_l() > 0 && field_77991_e > 0; }

	/** Copy with its own tag copy; copying an empty stack gives EMPTY. */
	public ItemStack func_77946_l() {
		if (func_190926_b()) return EMPTY;
		ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
		if (field_77990_d != null) copy.field_77990_d = field_77990_d.func_74737_b();
		return copy;
	}

	public NBTTagCompound func_77978_p() { return field_77990_d; }

	public NBTTagCompound getTagCompound() { return func_77978_p(); }

	public void func_77982_d(NBTTagCompound nbt) { this.field_77990_d = nbt; }

	public void setTagCompound(NBTTagCompound nbt) { func_77982_d(nbt); }

	public boolean func_77942_o() { return !func_190926_b() && field_77990_d != null; }

	public boolean hasTagCompound() { return func_77942_o(); }

	/** Display name: the tag's display/Name if set, else the item's name. */
	public String func_82833_r() {
		if (field_77990_d != null && field_77990_d.func_74775_l("display").func_150297_b("Name", 8)) return field_77990_d.func_74775_l("display").func_74779_i("Name");
		return func_77973_b().func_77653_i(this);
	}

	/** Writes the modifier into the tag's "AttributeModifiers" list, creating the tag if needed. */
	public void func_185129_a(String attributeName, AttributeModifier modifier, EntityEquipmentSlot slot) {
		if (field_77990_d == null) field_77990_d = new NBTTagCompound();
		if (!field_77990_d.func_150297_b("AttributeModifiers", 9)) field_77990_d.func_74782_a("AttributeModifiers", new NBTTagList());
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("AttributeName", attributeName);
		tag.func_74778_a("Name", modifier.func_111166_b());
		tag.func_74780_a("Amount", modifier.func_111164_d());
		tag.func_74768_a("Operation", modifier.func_111169_c());
		tag.func_74772_a("UUIDMost", modifier.func_111167_a().getMostSignificantBits());
		tag.func_74772_a("UUIDLeast", modifier.func_111167_a().getLeastSignificantBits());
		if (slot != null) tag.func_74778_a("Slot", slot.func_188450_d());
		field_77990_d.func_150295_c("AttributeModifiers", 10).func_74742_a(tag);
	}

	public void addAttributeModifier(String attributeName, AttributeModifier modifier, EntityEquipmentSlot slot) {
		func_185129_a(attributeName, modifier, slot);
	}

	/** Same item and meta (not count or tag). */
	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && field_151002_e == other.field_151002_e && field_77991_e == other.field_77991_e;
	}

	public static boolean func_179545_c(ItemStack a, ItemStack b) {
		return a == b || !a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b);
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		return a.func_190926_b() && b.func_190926_b() || !a.func_190926_b() && !b.func_190926_b() && Objects.equals(a.field_77990_d, b.field_77990_d);
	}

	/** Same item, count, meta and tag. */
	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b()) return true;
		return !a.func_190926_b() && !b.func_190926_b() && a.field_77994_a == b.field_77994_a && func_179545_c(a, b) && func_77970_a(a, b);
	}

	/**
	 * Uses the item's toString and shows 0 for an empty stack, where Minecraft prints the raw
	 * count and the item's unlocalized name.
	 */
	@Override
	public String toString() { return func_190916_E() + "x" + func_77973_b() + "@" + field_77991_e; }
}
