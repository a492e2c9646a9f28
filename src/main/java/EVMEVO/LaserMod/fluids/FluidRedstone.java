/*
 * Redstone fluid with fixed texture paths, the WATER type, no light, and a density and viscosity
 * of 1000.
 */
package EVMEVO.LaserMod.fluids;

import net.minecraft.util.ResourceLocation;

public class FluidRedstone extends Fluid {
	public FluidRedstone(String id) {
		super(id, new ResourceLocation("lasermod:blocks/redstone_fluid"), new ResourceLocation("lasermod:blocks/redstone_fluid_flow"));
		setFluidType(FluidTypes.WATER);
		this.luminosity = 0;
		this.density = 1000;
		this.viscosity = 1000;
		this.isGaseous = false;




	}

}
