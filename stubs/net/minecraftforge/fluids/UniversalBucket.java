// Stand-in for Forge's UniversalBucket (net.minecraftforge.fluids.UniversalBucket): a bucket item whose stack tag holds its fluid.
package net.minecraftforge.fluids;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class UniversalBucket extends Item {
	private final int capacity = 1000;

	public UniversalBucket() {
		func_77625_d(1);
	}

	/** A stack of that bucket item holding capacity mB of the fluid. */
	public static ItemStack getFilledBucket(UniversalBucket item, Fluid fluid) {
		ItemStack bucket = new ItemStack(item);
		bucket.func_77982_d(new FluidStack(fluid, item.getCapacity()).writeToNBT(new NBTTagCompound()));
		return bucket;
	}

	public FluidStack getFluid(ItemStack container) {
		return FluidStack.loadFluidStackFromNBT(container.func_77978_p());
	}

	public int getCapacity() {
		return capacity;
	}

	public ItemStack getEmpty() {
		return new ItemStack(Items.field_151133_ar);
	}
}
