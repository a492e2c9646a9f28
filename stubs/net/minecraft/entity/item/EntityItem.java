// Stand-in for Minecraft's EntityItem (net.minecraft.entity.item.EntityItem): an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	private ItemStack item;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		this.field_70130_N = this.field_70131_O = 0.25F;
		// No random toss motion here, unlike Minecraft.
		func_70107_b(x, y, z);
		this.item = stack;
	}

	public ItemStack func_92059_d() { return item; }

	public void func_92058_a(ItemStack stack) { this.item = stack; }
}
