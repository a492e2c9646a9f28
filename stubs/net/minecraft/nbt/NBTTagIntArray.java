// Stand-in for Minecraft's NBTTagIntArray (net.minecraft.nbt.NBTTagIntArray): holds the given int array itself (not a copy).
package net.minecraft.nbt;

import java.util.Arrays;

public class NBTTagIntArray extends NBTBase {
	private final int[] data;

	public NBTTagIntArray(int[] data) {
		this.data = data;
	}

	@Override
	public byte func_74732_a() { return 11; }

	@Override
	public NBTBase func_74737_b() { return new NBTTagIntArray(data.clone()); }

	public int[] func_150302_c() { return data; }

	@Override
	public boolean equals(Object o) { return o instanceof NBTTagIntArray && Arrays.equals(((NBTTagIntArray) o).data, data); }

	@Override
	public int hashCode() { return Arrays.hashCode(data); }

	/**
	 * Java's array text, not Minecraft's "[I;1,2,3]" form.
	 */
	@Override
	public String toString() { return Arrays.toString(data); }
}
