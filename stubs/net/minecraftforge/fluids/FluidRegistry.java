// Stand-in for Forge's FluidRegistry (net.minecraftforge.fluids.FluidRegistry): fluids by name, bucket fluids, and the universal bucket item.
package net.minecraftforge.fluids;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.common.ForgeModContainer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public abstract class FluidRegistry {
	private static final Map<String, Fluid> fluids = new LinkedHashMap<>();
	private static final Set<Fluid> bucketFluids = new LinkedHashSet<>();

	/** False when the name is taken. */
	public static boolean registerFluid(Fluid fluid) {
		return fluids.putIfAbsent(fluid.getName(), fluid) == null;
	}

	public static Fluid getFluid(String fluidName) {
		return fluids.get(fluidName);
	}

	/** Registers the universal bucket item (forge:bucketfilled) at once; first in the item registry it gets id 4096. */
	public static void enableUniversalBucket() {
		// Forge only sets a flag here and registers the bucket later, in the item registry event.
		ForgeModContainer forge = ForgeModContainer.getInstance();
		if (forge.universalBucket != null)
			return;
		forge.universalBucket = new UniversalBucket();
		forge.universalBucket.setRegistryName("forge", "bucketfilled");
		ForgeRegistries.ITEMS.register(forge.universalBucket);
	}

	public static boolean addBucketForFluid(Fluid fluid) {
		registerFluid(fluid);
		return bucketFluids.add(fluid);
	}

	public static Set<Fluid> getBucketFluids() {
		return Collections.unmodifiableSet(bucketFluids);
	}
}
