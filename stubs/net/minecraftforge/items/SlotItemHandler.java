// Stand-in for Forge's SlotItemHandler (net.minecraftforge.items.SlotItemHandler): a container slot backed by an IItemHandler slot.
package net.minecraftforge.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Hands vanilla Slot a null inventory where Forge passes an empty one, and lacks Forge's
 * getItemHandler accessor; the item-handler overrides below work as Forge's do.
 */
public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(null, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	/** Valid when a simulated insert into the emptied slot takes at least one item. */
	@Override
	public boolean func_75214_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		ItemStack remainder;
		if (itemHandler instanceof IItemHandlerModifiable) {
			IItemHandlerModifiable handler = (IItemHandlerModifiable) itemHandler;
			ItemStack current = handler.getStackInSlot(index);
			handler.setStackInSlot(index, ItemStack.field_190927_a);
			remainder = handler.insertItem(index, stack, true);
			handler.setStackInSlot(index, current);
		} else
			remainder = itemHandler.insertItem(index, stack, true);
		return remainder.func_190916_E() < stack.func_190916_E();
	}

	@Override
	public ItemStack func_75211_c() {
		return itemHandler.getStackInSlot(index);
	}

	@Override
	public void func_75215_d(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
		func_75218_e();
	}

	@Override
	public void func_75218_e() {
	}

	@Override
	public int func_75219_a() {
		return itemHandler.getSlotLimit(index);
	}

	@Override
	public int func_178170_b(ItemStack stack) {
		ItemStack maxAdd = stack.func_77946_l();
		int maxInput = stack.func_77976_d();
		maxAdd.func_190920_e(maxInput);
		ItemStack current = itemHandler.getStackInSlot(index);
		if (itemHandler instanceof IItemHandlerModifiable) {
			IItemHandlerModifiable handler = (IItemHandlerModifiable) itemHandler;
			handler.setStackInSlot(index, ItemStack.field_190927_a);
			ItemStack remainder = handler.insertItem(index, maxAdd, true);
			handler.setStackInSlot(index, current);
			return maxInput - remainder.func_190916_E();
		}
		ItemStack remainder = itemHandler.insertItem(index, maxAdd, true);
		return current.func_190916_E() + maxInput - remainder.func_190916_E();
	}

	@Override
	public boolean func_82869_a(EntityPlayer player) {
		return !itemHandler.extractItem(index, 1, true).func_190926_b();
	}

	@Override
	public ItemStack func_75209_a(int amount) {
		return itemHandler.extractItem(index, amount, false);
	}
}
