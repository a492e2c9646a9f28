// Stand-in for Minecraft's NBTTagList (net.minecraft.nbt.NBTTagList): a list of NBT values of one type (the first one's).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private List<NBTBase> tagList = new ArrayList<NBTBase>();
	private byte tagType = 0;

	@Override
	public byte func_74732_a() { return 9; }

	/** Appends the value; a value of another type than the list's is ignored, as in the host. */
	public void func_74742_a(NBTBase value) {
		if (tagType == 0) tagType = value.func_74732_a();
		else if (tagType != value.func_74732_a()) return;
		tagList.add(value);
	}

	/**
	 * Out of range gives null; Minecraft gives an end tag.
	 */
	public NBTBase func_179238_g(int index) { return index >= 0 && index < tagList.size() ? tagList.get(index) : null; }

	public NBTTagCompound func_150305_b(int index) {
		NBTBase tag = func_179238_g(index);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	/**
	 * Any number is read; Minecraft's getter returns 0 unless the tag is a double (float below
	 * likewise).
	 */
	public double func_150309_d(int index) {
		NBTBase tag = func_179238_g(index);
		return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).func_150286_g() : 0.0D;
	}

	public float func_150308_e(int index) {
		NBTBase tag = func_179238_g(index);
		return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).func_150288_h() : 0.0F;
	}

	public int func_74745_c() { return tagList.size(); }

	public int func_150303_d() { return tagType; }

	public boolean func_82582_d() { return tagList.isEmpty(); }

	@Override
	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		copy.tagType = tagType;
		for (NBTBase tag : tagList) copy.tagList.add(tag.func_74737_b());
		return copy;
	}

	@Override
	public boolean equals(Object o) { return o instanceof NBTTagList && ((NBTTagList) o).tagList.equals(tagList); }

	@Override
	public int hashCode() { return tagList.hashCode(); }

	@Override
	public String toString() { return tagList.toString(); }
}
