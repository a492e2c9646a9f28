// Stand-in for Forge's FluidStack (net.minecraftforge.fluids.FluidStack): a fluid and an amount, saved as FluidName/Amount.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
	public int amount;
	private final Fluid fluid;

	public FluidStack(Fluid fluid, int amount) {
		// Forge throws here for a null fluid; this stub keeps it.
		this.fluid = fluid;
		this.amount = amount;
	}

	public final Fluid getFluid() {
		return fluid;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74778_a("FluidName", fluid.getName());
		nbt.func_74768_a("Amount", amount);
		return nbt;
	}

	/** Null for a null tag or a fluid name not registered. */
	public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
		if (nbt == null)
			return null;
		Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
		return fluid == null ? null : new FluidStack(fluid, nbt.func_74762_e("Amount"));
	}
}
