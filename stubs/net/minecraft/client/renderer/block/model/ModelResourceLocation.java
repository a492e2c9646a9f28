// Stand-in for Minecraft's ModelResourceLocation (net.minecraft.client.renderer.block.model.ModelResourceLocation): a model id plus a variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	private final String variant;

	public ModelResourceLocation(String location, String variant) {
		super(location);
		this.variant = variant.toLowerCase(java.util.Locale.ROOT);
	}

	public ModelResourceLocation(ResourceLocation location, String variant) {
		this(location.toString(), variant);
	}

	public String func_177518_c() { return variant; }

	@Override
	public boolean equals(Object other) {
		return other instanceof ModelResourceLocation && super.equals(other) && variant.equals(((ModelResourceLocation) other).variant);
	}

	@Override
	public int hashCode() { return 31 * super.hashCode() + variant.hashCode(); }

	@Override
	public String toString() { return super.toString() + "#" + variant; }
}
