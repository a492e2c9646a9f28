package EVMEVO.LaserMod.capabilties;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Counts work steps (cooldown) up to maxCooldown. A max of 0 means idle: doWork does nothing.
 * Each step runs onWork; reaching the max runs onFinish, which the machines use to reset the worker.
 */
public class Worker implements IWork, INBTSerializable<NBTTagCompound> {
	private int cooldown;
	private int maxCooldown;
	private boolean reversed;
	private final Runnable onWork;
	private final Runnable onFinish;

	/**
	 * cooldown starts at 0 and reversed at false; serializeNBT saves only the counters and the
	 * flag, never the callbacks.
	 */
	public Worker(int maxWork, Runnable onWork, Runnable onFinish) {
		this.maxCooldown = maxWork;
		this.onWork = onWork;
		this.onFinish = onFinish;
	}

	@Override
	public int getWorkDone() {
		return cooldown;
	}

	@Override
	public int getMaxWork() {
		return maxCooldown;
	}

	@Override
	public void doWork() {
		if (maxCooldown == 0) return;
		// Reversed work runs back down but never below 0.
		if (reversed) cooldown = Math.max(0, cooldown - 1);
		else cooldown++;
		// onWork runs on every step, including a reversed step that stays at 0.
		onWork.run();
		// With a max of 3, the third doWork from 0 runs onFinish; if onFinish does not reset
		// cooldown, every later call runs it again.
		if (maxCooldown != 0 && cooldown >= maxCooldown) workDone();
	}

	@Override
	public void workDone() {
		onFinish.run();
	}

	public void setReversed(boolean reversed) {
		this.reversed = reversed;
	}

	public void setMaxCooldown(int maxCooldown) {
		this.maxCooldown = maxCooldown;
	}

	public void setCooldown(int cooldown) {
		this.cooldown = cooldown;
	}

	@Override
	public NBTTagCompound serializeNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("cooldown", cooldown);
		nbt.func_74768_a("maxCooldown", maxCooldown);
		nbt.func_74757_a("reversed", reversed);
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		cooldown = nbt.func_74762_e("cooldown");
		maxCooldown = nbt.func_74762_e("maxCooldown");
		reversed = nbt.func_74767_n("reversed");
	}
}
