// Stand-in for Minecraft's NBTTagFloat (net.minecraft.nbt.NBTTagFloat): one float value.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTPrimitive {
	public NBTTagFloat(float value) {
		super((byte) 5, value);
	}
}
