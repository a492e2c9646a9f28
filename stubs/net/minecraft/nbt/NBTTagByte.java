// Stand-in for Minecraft's NBTTagByte (net.minecraft.nbt.NBTTagByte): one byte value.
package net.minecraft.nbt;

public class NBTTagByte extends NBTPrimitive {
	public NBTTagByte(byte value) {
		super((byte) 1, value);
	}
}
