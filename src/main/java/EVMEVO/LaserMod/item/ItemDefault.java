package EVMEVO.LaserMod.item;

import EVMEVO.LaserMod.MainMod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

/**
 * A plain mod item named "item." + id and registered as lasermod:id, in the mod's creative tab.
 */
public class ItemDefault extends Item {

	public ItemDefault(String id) {
		func_77655_b(id);
		setRegistryName(new ResourceLocation("lasermod", id));
		func_77637_a(MainMod.blocks);
	}

	/** The stack's tag, added empty when missing. */
	public NBTTagCompound createTag(ItemStack stack) {
		// The new tag is attached to the stack, so changes to the returned compound persist on it.
		if (!stack.func_77942_o()) {
			stack.func_77982_d(new NBTTagCompound());
		}
		return stack.func_77978_p();
	}
}
