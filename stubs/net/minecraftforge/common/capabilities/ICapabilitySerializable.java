// Stand-in for Forge's ICapabilitySerializable (net.minecraftforge.common.capabilities.ICapabilitySerializable).
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.INBTSerializable;

/**
 * Unlike Forge, T is not bounded to NBTBase.
 */
public interface ICapabilitySerializable<T> extends ICapabilityProvider, INBTSerializable<T> {
}
