// Stand-in for Minecraft's EntityPlayer (net.minecraft.entity.player.EntityPlayer): a named player whose hands and armour are its inventory's slots.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by;
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71069_bz;
	/** The open container (the player's own when no GUI is open). */
	public Container field_71070_bA;
	private final String name;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		this.field_71071_by = new InventoryPlayer(this);
		this.field_71069_bz = new ContainerPlayer(field_71071_by);
		this.field_71070_bA = field_71069_bz;
	}

	public String func_70005_c_() { return name; }

	public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }

	/**
	 * Fixed here; Minecraft lowers the eye when sneaking, sleeping or gliding.
	 */
	@Override
	public float func_70047_e() { return 1.62F; }

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		if (slot == EntityEquipmentSlot.MAINHAND) return field_71071_by.func_70448_g();
		if (slot == EntityEquipmentSlot.OFFHAND) return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
		else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	/** The live armour list of the inventory (FEET, LEGS, CHEST, HEAD). */
	@Override
	public Iterable<ItemStack> func_184193_aE() { return field_71071_by.field_70460_b; }

	/** Closes the open container and returns to the player's own. */
	public void func_71053_j() {
		field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
	}

	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		FMLNetworkHandler.openGui(this, mod, modGuiId, world, x, y, z);
	}
}
