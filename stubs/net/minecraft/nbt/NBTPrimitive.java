// Stand-in for Minecraft's NBTPrimitive (net.minecraft.nbt.NBTPrimitive): a numeric NBT value, readable as any number type.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
	private final byte id;
	private final Number value;

	NBTPrimitive(byte id, Number value) {
		this.id = id;
		this.value = value;
	}

	@Override
	public byte func_74732_a() { return id; }

	/**
	 * Itself, not a new tag as in Minecraft.
	 */
	@Override
	public NBTBase func_74737_b() { return this; }

	public byte func_150290_f() { return value.byteValue(); }

	public int func_150287_d() { return value.intValue(); }

	public long func_150291_c() { return value.longValue(); }

	public float func_150288_h() { return value.floatValue(); }

	public double func_150286_g() { return value.doubleValue(); }

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTPrimitive && ((NBTPrimitive) o).id == id && ((NBTPrimitive) o).value.equals(value);
	}

	@Override
	public int hashCode() { return value.hashCode() * 31 + id; }

	/**
	 * Omits Minecraft's type suffix (b, L, f, d).
	 */
	@Override
	public String toString() { return String.valueOf(value); }
}
