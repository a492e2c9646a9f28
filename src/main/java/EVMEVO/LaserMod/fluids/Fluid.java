/*
 * Forge fluid that builds its still and flowing texture locations from its name and carries a
 * FluidTypes value that maps to a vanilla Material. A name of x gives lasermod:blocks/x and
 * lasermod:blocks/x_flow.
 */
package EVMEVO.LaserMod.fluids;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Fluid extends net.minecraftforge.fluids.Fluid {

	private FluidTypes fluidType;

	public Fluid(String fluidName, FluidTypes FluidType) {
		super(fluidName, new ResourceLocation("lasermod:blocks/" + fluidName),
				new ResourceLocation("lasermod:blocks/" + fluidName + "_flow"));
		this.fluidType = FluidType;

	}

	public Fluid(String fluidName, FluidTypes FluidType, int luminosity, int density, int viscosity,
			boolean isGaseous) {
		super(fluidName, new ResourceLocation("lasermod:blocks/" + fluidName),
				new ResourceLocation("lasermod:blocks/" + fluidName + "_flow"));
		this.fluidType = FluidType;
		this.luminosity = luminosity;
		this.density = density;
		this.viscosity = viscosity;
		this.isGaseous = isGaseous;
	}


	/**
	 * Leaves fluidType unset, so setFluidType must be called before getFluidType, which otherwise
	 * dereferences null.
	 */
	public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
		super(fluidName, still, flowing);
	}

	public void setFluidType(FluidTypes type) {

		this.fluidType = type;
	}

	/**
	 * Returns the Material of the chosen type, not the enum value itself.
	 */
	public Material getFluidType() {
		return fluidType.getMaterial();
	}

	/**
	 * Both overrides only delegate to the Forge parent.
	 */
	@Override
	public ResourceLocation getStill(){
		return super.getStill();
	}

	@Override
	public ResourceLocation getFlowing(){
		return super.getFlowing();
	}

	public enum FluidTypes {

		WATER(Material.field_151586_h),

		LAVA(Material.field_151587_i);

		private Material material;

		private FluidTypes(Material material) {
			this.material = material;
		}

		protected Material getMaterial() {
			return this.material;
		}
	}

}
