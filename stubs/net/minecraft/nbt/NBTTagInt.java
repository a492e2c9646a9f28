// Stand-in for Minecraft's NBTTagInt (net.minecraft.nbt.NBTTagInt): one int value.
package net.minecraft.nbt;

public class NBTTagInt extends NBTPrimitive {
	public NBTTagInt(int value) {
		super((byte) 3, value);
	}
}
