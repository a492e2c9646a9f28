// Stand-in for Minecraft's InventoryPlayer (net.minecraft.entity.player.InventoryPlayer): slots 0-35 main (0-8 hotbar), 36-39 armour (FEET..HEAD), 40 off hand.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/**
 * Holds the 41 player slots in three lists (36 main, 4 armour, 1 off hand) and the cursor stack,
 * mapping flat indices onto them.
 */
public class InventoryPlayer implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;
	private ItemStack itemStack = ItemStack.field_190927_a;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	/** The selected hotbar stack. */
	public ItemStack func_70448_g() { return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a; }

	/** The stack held on the cursor in a container screen. */
	public ItemStack func_70445_o() { return itemStack; }

	public void func_70437_b(ItemStack stack) { itemStack = stack; }

	@Override
	public int func_70302_i_() { return 41; }

	@Override
	public ItemStack func_70301_a(int index) {
		if (index < 0 || index >= 41) return ItemStack.field_190927_a;
		return index < 36 ? field_70462_a.get(index) : index < 40 ? field_70460_b.get(index - 36) : field_184439_c.get(0);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index < 36) field_70462_a.set(index, stack);
		else if (index < 40) field_70460_b.set(index - 36, stack);
		else field_184439_c.set(0, stack);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = func_70301_a(index);
		if (stack.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
		ItemStack taken = stack.func_77946_l();
		taken.func_190920_e(Math.min(count, stack.func_190916_E()));
		stack.func_190918_g(taken.func_190916_E());
		if (stack.func_190926_b()) func_70299_a(index, ItemStack.field_190927_a);
		return taken;
	}

	@Override
	public int func_70297_j_() { return 64; }

	/**
	 * Empty here, whereas Minecraft's inventory counts each change.
	 */
	@Override
	public void func_70296_d() {}

	/**
	 * Gives the key as literal text, whereas Minecraft translates it.
	 */
	@Override
	public ITextComponent func_145748_c_() { return new TextComponentString("container.inventory"); }
}
