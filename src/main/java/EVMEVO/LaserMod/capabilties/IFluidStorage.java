/*
 * Interface for an object that holds a Fluid which can be read and replaced.
 */
package EVMEVO.LaserMod.capabilties;

import net.minecraftforge.fluids.Fluid;

public interface IFluidStorage {

	public Fluid getFluid();
	
	public void setFluid(Fluid fluid);

	public void getStored();
}
