// Stand-in for Minecraft's NBTTagCompound (net.minecraft.nbt.NBTTagCompound): named NBT values; a missing key reads as 0, "", false, an empty array or a new empty compound/list.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
	/**
	 * Insertion-ordered, so key iteration follows the order of writes; Minecraft's compound uses a
	 * HashMap with no such order.
	 */
	private final Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

	@Override
	public byte func_74732_a() { return 10; }

	public Set<String> func_150296_c() { return tagMap.keySet(); }

	public void func_74782_a(String key, NBTBase value) {
		if (value == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		tagMap.put(key, value);
	}

	public void func_74774_a(String key, byte value) { tagMap.put(key, new NBTTagByte(value)); }

	public void func_74768_a(String key, int value) { tagMap.put(key, new NBTTagInt(value)); }

	public void func_74772_a(String key, long value) { tagMap.put(key, new NBTTagLong(value)); }

	public void func_74776_a(String key, float value) { tagMap.put(key, new NBTTagFloat(value)); }

	public void func_74780_a(String key, double value) { tagMap.put(key, new NBTTagDouble(value)); }

	public void func_74778_a(String key, String value) { tagMap.put(key, new NBTTagString(value)); }

	public void func_74783_a(String key, int[] value) { tagMap.put(key, new NBTTagIntArray(value)); }

	public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }

	public NBTBase func_74781_a(String key) { return tagMap.get(key); }

	public boolean func_74764_b(String key) { return tagMap.containsKey(key); }

	/** Key present with that type id; 99 accepts any number. */
	public boolean func_150297_b(String key, int type) {
		NBTBase tag = tagMap.get(key);
		return tag != null && (tag.func_74732_a() == type || type == 99 && tag instanceof NBTPrimitive);
	}

	private NBTPrimitive number(String key) {
		NBTBase tag = tagMap.get(key);
		return tag instanceof NBTPrimitive ? (NBTPrimitive) tag : new NBTTagByte((byte) 0);
	}

	public byte func_74771_c(String key) { return number(key).func_150290_f(); }

	public int func_74762_e(String key) { return number(key).func_150287_d(); }

	public long func_74763_f(String key) { return number(key).func_150291_c(); }

	public float func_74760_g(String key) { return number(key).func_150288_h(); }

	public double func_74769_h(String key) { return number(key).func_150286_g(); }

	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

	public String func_74779_i(String key) {
		NBTBase tag = tagMap.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
	}

	public int[] func_74759_k(String key) {
		NBTBase tag = tagMap.get(key);
		return tag instanceof NBTTagIntArray ? ((NBTTagIntArray) tag).func_150302_c() : new int[0];
	}

	public NBTTagCompound func_74775_l(String key) {
		NBTBase tag = tagMap.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type) {
		NBTBase tag = tagMap.get(key);
		if (tag instanceof NBTTagList && (((NBTTagList) tag).func_150303_d() == type || ((NBTTagList) tag).func_82582_d())) return (NBTTagList) tag;
		return new NBTTagList();
	}

	public void func_82580_o(String key) { tagMap.remove(key); }

	public boolean func_82582_d() { return tagMap.isEmpty(); }

	// Readable spellings (item/ItemLaserToolBase uses these); each is the SRG member above.
	public void setInteger(String key, int value) { func_74768_a(key, value); }

	public int getInteger(String key) { return func_74762_e(key); }

	public void setBoolean(String key, boolean value) { func_74757_a(key, value); }

	public boolean getBoolean(String key) { return func_74767_n(key); }

	public void setFloat(String key, float value) { func_74776_a(key, value); }

	public float getFloat(String key) { return func_74760_g(key); }

	public void setString(String key, String value) { func_74778_a(key, value); }

	public String getString(String key) { return func_74779_i(key); }

	public void setIntArray(String key, int[] value) { func_74783_a(key, value); }

	public int[] getIntArray(String key) { return func_74759_k(key); }

	public void setTag(String key, NBTBase value) { func_74782_a(key, value); }

	public NBTTagCompound getCompoundTag(String key) { return func_74775_l(key); }

	public boolean hasKey(String key) { return func_74764_b(key); }

	@Override
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) copy.tagMap.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	@Override
	public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound) o).tagMap.equals(tagMap); }

	@Override
	public int hashCode() { return tagMap.hashCode(); }

	/**
	 * Java map text such as {a=1}, not Minecraft's {a:1} form.
	 */
	@Override
	public String toString() { return tagMap.toString(); }
}
