// Stand-in for Minecraft's Slot (net.minecraft.inventory.Slot): one inventory slot of a container, at a GUI position.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class Slot {
	private final int slotIndex;
	public final IInventory field_75224_c;
	public int field_75222_d;
	public int field_75223_e;
	public int field_75221_f;

	public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
		this.field_75224_c = inventory;
		this.slotIndex = index;
		this.field_75223_e = xPosition;
		this.field_75221_f = yPosition;
	}

	public ItemStack func_75211_c() { return field_75224_c.func_70301_a(slotIndex); }

	public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }

	public void func_75215_d(ItemStack stack) {
		field_75224_c.func_70299_a(slotIndex, stack);
		func_75218_e();
	}

	public ItemStack func_75209_a(int count) { return field_75224_c.func_70298_a(slotIndex, count); }

	public void func_75218_e() { field_75224_c.func_70296_d(); }

	/** Hook after a shift-click merge (crafting slots count crafted items here); nothing to do for plain slots. */
	public void func_75220_a(ItemStack before, ItemStack after) {}

	public boolean func_75214_a(ItemStack stack) { return true; }

	public int func_75219_a() { return field_75224_c.func_70297_j_(); }

	public int func_178170_b(ItemStack stack) { return func_75219_a(); }

	public boolean func_82869_a(EntityPlayer player) { return true; }

	public boolean func_111238_b() { return true; }

	public ResourceLocation getBackgroundLocation() { return new ResourceLocation("textures/atlas/blocks.png"); }
}
