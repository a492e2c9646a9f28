// Stand-in for Forge's ItemStackHandler (net.minecraftforge.items.ItemStackHandler): fixed slots of 64 at most, saved as "Items" (with "Slot") and "Size".
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Follows Forge's slot rules and save format but has no onContentsChanged or onLoad hooks, and
 * stacking compares item, damage and tag without Forge's capability-compatibility check.
 */
public class ItemStackHandler implements IItemHandler, IItemHandlerModifiable, INBTSerializable<NBTTagCompound> {
	protected ItemStack[] stacks;

	public ItemStackHandler() {
		this(1);
	}

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		// A slot outside the array throws ArrayIndexOutOfBoundsException here, where Forge throws
		// a RuntimeException naming the valid range.
		stacks[slot] = stack;
	}

	@Override
	public int getSlots() {
		return stacks.length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.func_190926_b())
			return ItemStack.field_190927_a;
		ItemStack existing = stacks[slot];
		int limit = Math.min(getSlotLimit(slot), stack.func_77976_d());
		if (!existing.func_190926_b()) {
			if (!canStack(stack, existing))
				return stack;
			limit -= existing.func_190916_E();
		}
		if (limit <= 0)
			return stack;
		boolean reachedLimit = stack.func_190916_E() > limit;
		if (!simulate) {
			if (existing.func_190926_b())
				stacks[slot] = reachedLimit ? copyWithSize(stack, limit) : stack;
			else
				existing.func_190917_f(reachedLimit ? limit : stack.func_190916_E());
		}
		return reachedLimit ? copyWithSize(stack, stack.func_190916_E() - limit) : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		if (amount == 0)
			return ItemStack.field_190927_a;
		ItemStack existing = stacks[slot];
		if (existing.func_190926_b())
			return ItemStack.field_190927_a;
		int toExtract = Math.min(amount, existing.func_77976_d());
		if (existing.func_190916_E() <= toExtract) {
			if (!simulate)
				stacks[slot] = ItemStack.field_190927_a;
			return existing;
		}
		if (!simulate)
			stacks[slot] = copyWithSize(existing, existing.func_190916_E() - toExtract);
		return copyWithSize(existing, toExtract);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public NBTTagCompound serializeNBT() {
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < stacks.length; i++)
			if (!stacks[i].func_190926_b()) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74768_a("Slot", i);
				stacks[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("Items", list);
		nbt.func_74768_a("Size", stacks.length);
		return nbt;
	}

	/** Slots not in the list become empty; "Size" (when present) sets the slot count. */
	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		stacks = new ItemStack[nbt.func_150297_b("Size", 3) ? nbt.func_74762_e("Size") : stacks.length];
		Arrays.fill(stacks, ItemStack.field_190927_a);
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74762_e("Slot");
			if (slot >= 0 && slot < stacks.length)
				stacks[slot] = new ItemStack(tag);
		}
	}

	private static boolean canStack(ItemStack a, ItemStack b) {
		return a.func_77969_a(b) && a.func_77942_o() == b.func_77942_o() && (!a.func_77942_o() || a.func_77978_p().equals(b.func_77978_p()));
	}

	private static ItemStack copyWithSize(ItemStack stack, int size) {
		ItemStack copy = stack.func_77946_l();
		copy.func_190920_e(size);
		return copy;
	}
}
