package EVMEVO.LaserMod.item;

import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

/**
 * An item with one model per meta value.
 */
public interface SubItems {

	public NonNullList<ResourceLocation> getModels();
}
