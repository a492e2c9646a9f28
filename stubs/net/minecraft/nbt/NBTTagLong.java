// Stand-in for Minecraft's NBTTagLong (net.minecraft.nbt.NBTTagLong): one long value.
package net.minecraft.nbt;

public class NBTTagLong extends NBTPrimitive {
	public NBTTagLong(long value) {
		super((byte) 4, value);
	}
}
