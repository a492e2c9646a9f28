package EVMEVO.LaserMod.item;

import EVMEVO.LaserMod.MainMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Laser armour piece. Its charge is the stack's "Storage" tag and its on/off state the "Activated"
 * tag; a stack without a tag reads as empty and off.
 */
public class ItemLaserArmor extends ItemArmor {
	/**
	 * The same for every piece. Potantial clamps against it.
	 */
	protected int Capacity = 1000;

	public ItemLaserArmor(String id, EntityEquipmentSlot slot) {
		super(ItemArmor.ArmorMaterial.IRON, 0, slot);
		this.func_77655_b(id);
		this.setRegistryName("lasermod", id);
		this.func_77637_a(MainMod.blocks);
	}

	/**
	 * Even reads attach an empty tag to a stack without one, so getStorage and isActive can change
	 * the stack.
	 */
	private NBTTagCompound tag(ItemStack stack) {
		if (!stack.func_77942_o()) {
			stack.func_77982_d(new NBTTagCompound());
		}
		return stack.func_77978_p();
	}

	public int getCapacity() {
		return this.Capacity;
	}

	public int getStorage(ItemStack stack) {
		return tag(stack).func_74762_e("Storage");
	}

	/**
	 * No clamping here, as in ItemLaserToolBase: use Potantial first.
	 */
	public void add(int amount, ItemStack stack) {
		tag(stack).func_74768_a("Storage", getStorage(stack) + amount);
	}

	/**
	 * Clamps a transfer to what fits, as ItemLaserToolBase.Potantial: Capacity 1000, storage 900,
	 * amount 300 returns 100; storage 50, amount -80 returns -50.
	 */
	public int Potantial(int amount, ItemStack stack) {
		int storage = getStorage(stack);
		if (storage + amount > Capacity) {
			return Capacity - storage;
		} else if (storage + amount < 0) {
			return -storage;
		}
		return amount;
	}

	public boolean isActive(ItemStack stack) {
		return tag(stack).func_74767_n("Activated");
	}

	public void setActive(ItemStack stack, boolean active) {
		tag(stack).func_74757_a("Activated", active);
	}

	/**
	 * Spends the amount from each active stack of this piece that the player wears, never below 0.
	 * Amounts below 1 are ignored.
	 */
	public void extract(int amount, EntityPlayer player) {
		// A negative amount would raise storage through the subtraction below.
		if (amount < 1) return;
		for (ItemStack stack : player.func_184193_aE()) {
			if (stack.func_77973_b() == this && isActive(stack)) {
				// Example: storage 30 and amount 50 leave 0, not -20.
				tag(stack).func_74768_a("Storage", Math.max(getStorage(stack) - amount, 0));
			}
		}
	}
}
