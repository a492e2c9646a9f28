/*
 * Holds one float value that can be read or set as a float, double or int, and saved to NBT under
 * a key chosen by setName.
 */
package EVMEVO.LaserMod.capabilties;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

public class FloatStorage implements IFloatStorage, INBTSerializable<NBTTagCompound> {
	private float value;
	private String name;
	
	public FloatStorage(float normal) {
		value = normal;
	}

	@Override
	public NBTTagCompound serializeNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		// The key is the current name, so the same name has to be set before writing and before
		// reading back.
		nbt.func_74776_a(name, value);
		
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		value = nbt.func_74760_g(name);
	}

	@Override
	public float getFloat() {
		return value;
	}

	@Override
	public double getDouble() {
		return value;
	}

	@Override
	public int getInt() {
		// The cast truncates toward zero: 2.7 gives 2, and -2.7 gives -2.
		return (int) value;
	}

	@Override
	public void setFloat(float f) {
		value = f;
	}

	@Override
	public void setFloat(double d) {
		setFloat((float) d);
	}

	@Override
	public void setFloat(int i) {
		setFloat((float) i);
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

}
