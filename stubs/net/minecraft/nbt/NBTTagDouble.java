// Stand-in for Minecraft's NBTTagDouble (net.minecraft.nbt.NBTTagDouble): one double value.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive {
	public NBTTagDouble(double value) {
		super((byte) 6, value);
	}
}
