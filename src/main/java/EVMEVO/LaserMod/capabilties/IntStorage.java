/*
 * Counts an integer amount against a maximum that can be changed, and saves both to NBT under the
 * keys stored and maxStored.
 */
package EVMEVO.LaserMod.capabilties;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

public class IntStorage implements IIntStorage, INBTSerializable<NBTTagCompound>{	
	private int storage;
	private int maxStored;

	/**
	 * The maximum comes first and the starting amount second. The starting amount is not checked
	 * against the maximum.
	 */
	public IntStorage(int maxStored, int currentStorage) {
		this.storage = currentStorage;
		this.maxStored = maxStored;
	}
	
	public IntStorage(int maxStored) {
		this.storage = 0;
		this.maxStored = maxStored;
	}

	@Override
	public NBTTagCompound serializeNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		
		nbt.func_74768_a("stored", storage);
		nbt.func_74768_a("maxStored", maxStored);
		
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		storage = nbt.func_74762_e("stored");
		maxStored = nbt.func_74762_e("maxStored");
	}

	@Override
	public int getStored() {
		return storage;
	}

	@Override
	public void add(int amount) {
		// All or nothing: with 8 stored and a maximum of 10, add(3) would reach 11, so nothing is
		// added. Amounts of zero or less are ignored.
		if(amount > 0)
			if(storage+amount <= maxStored)
				storage = storage + amount;
	}

	@Override
	public void extract(int amount) {
		// The same rule downward: with 2 stored, extract(3) would reach -1, so storage stays at 2.
		if(amount > 0)
			if(storage-amount >= 0)
				storage = storage - amount;
	}

	@Override
	public boolean isEmpty() {
		return storage == 0;
	}

	@Override
	public boolean isFull() {
		// True only when the amount equals the maximum exactly.
		return storage == maxStored;
	}

	@Override
	public boolean AdditionPosible(int amount) {
		if(amount > 0)
			return storage+amount <= maxStored;
		return false;
	}

	@Override
	public boolean ExtractionPosible(int amount) {
		if(amount > 0)
			return storage-amount >= 0;
		return false;
	}

	@Override
	public void add() {
		// Steps by one with no range check, unlike add(int).
		storage += 1;
	}

	@Override
	public void extract() {
		storage -= 1;
	}

	@Override
	public int getMaxStorage() {
		return maxStored;
	}

	@Override
	public void setMaxStorage(int amount) {
		maxStored = amount;
	}

}
