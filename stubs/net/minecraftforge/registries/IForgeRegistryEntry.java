// Stand-in for Forge's IForgeRegistryEntry (net.minecraftforge.registries.IForgeRegistryEntry): an object with a registry name; Impl is the base of Block, Item, SoundEvent.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();

	abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
		private ResourceLocation registryName = null;

		@SuppressWarnings("unchecked")
		public final T setRegistryName(ResourceLocation name) {
			// Renaming overwrites here; Forge throws IllegalStateException once a name is set.
			registryName = name;
			return (T) this;
		}

		/** A name without a domain takes the active mod's id (Loader.setActiveModId), as Forge does. */
		public final T setRegistryName(String name) {
			String mod = Loader.getActiveModId();
			return setRegistryName(name.indexOf(':') >= 0 || mod == null ? new ResourceLocation(name) : new ResourceLocation(mod, name));
		}

		public final T setRegistryName(String modID, String name) {
			return setRegistryName(new ResourceLocation(modID, name));
		}

		public final ResourceLocation getRegistryName() {
			return registryName;
		}
	}
}
