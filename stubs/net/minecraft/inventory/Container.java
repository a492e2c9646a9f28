// Stand-in for Minecraft's Container (net.minecraft.inventory.Container): the slots of an open GUI and the shift-click merge.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<Slot>();
	public int field_75152_c;

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index) { return field_75151_b.get(index); }

	public ItemStack func_82846_b(EntityPlayer player, int index) { return ItemStack.field_190927_a; }

	public abstract boolean func_75145_c(EntityPlayer player);

	/** Called when the player closes the container; plain containers keep nothing to give back. */
	public void func_75134_a(EntityPlayer player) {}

	/**
	 * Moves the stack (in place) into slots start..end-1, or backwards when reverse: first onto stacks of the same
	 * item, meta and tag, then into the first empty slot that accepts it. Each slot holds at most the smaller of the
	 * stack's max size and the slot's limit (func_75219_a, as the game's merge reads it). Returns true if anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.func_77985_e()) {
			for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
				Slot slot = field_75151_b.get(i);
				ItemStack there = slot.func_75211_c();
				if (!there.func_190926_b() && ItemStack.func_179545_c(stack, there) && ItemStack.func_77970_a(stack, there)) {
					int room = Math.min(stack.func_77976_d(), slot.func_75219_a()) - there.func_190916_E();
					if (room > 0) {
						int n = Math.min(room, stack.func_190916_E());
						there.func_190917_f(n);
						stack.func_190918_g(n);
						slot.func_75218_e();
						moved = true;
					}
				}
			}
		}
		for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
			Slot slot = field_75151_b.get(i);
			if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
				// The game caps an empty slot by the slot limit alone; this stub also caps it by
				// the stack's max size.
				int n = Math.min(stack.func_190916_E(), Math.min(stack.func_77976_d(), slot.func_75219_a()));
				if (n <= 0) continue;
				ItemStack part = stack.func_77946_l();
				part.func_190920_e(n);
				stack.func_190918_g(n);
				slot.func_75215_d(part);
				moved = true;
				break;
			}
		}
		return moved;
	}
}
