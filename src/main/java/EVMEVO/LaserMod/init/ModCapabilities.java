/*
 * Declares the mod's three capabilities and registers each with Forge. Each registration supplies
 * a storage that writes the capability to NBT and reads it back, plus a factory for its default
 * instance. The @CapabilityInject fields stay null until Forge injects them once register() has
 * registered the matching interface, so nothing may read them before that.
 */
package EVMEVO.LaserMod.init;

import EVMEVO.LaserMod.capabilties.ColorHandler;
import EVMEVO.LaserMod.capabilties.IColor;
import EVMEVO.LaserMod.capabilties.IIntStorage;
import EVMEVO.LaserMod.capabilties.IWork;
import EVMEVO.LaserMod.capabilties.IntStorage;
import EVMEVO.LaserMod.capabilties.Worker;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.util.INBTSerializable;

public class ModCapabilities {
	@CapabilityInject(IWork.class)
	public static Capability<IWork> CAPABILITY_WORKER = null;
	@CapabilityInject(IIntStorage.class)
	public static Capability<IIntStorage> CAPABILITY_INT_STORAGE = null;
	@CapabilityInject(IColor.class)
	public static Capability<IColor> CAPABILITY_COLOR = null;

	public static void register() {
		// The default worker is built with 0 and two empty callbacks, the default int storage with
		// 5000, and the colour handler through its no-arg constructor.
		CapabilityManager.INSTANCE.register(IWork.class, new Storage<IWork>(), () -> new Worker(0, () -> {}, () -> {}));
		CapabilityManager.INSTANCE.register(IIntStorage.class, new Storage<IIntStorage>(), () -> new IntStorage(5000));
		CapabilityManager.INSTANCE.register(IColor.class, new ColorStorage(), ColorHandler::new);
	}

	/** Saves an instance through its own INBTSerializable (Worker, IntStorage). */
	private static class Storage<T> implements Capability.IStorage<T> {
		@SuppressWarnings("unchecked")
		@Override
		public NBTBase writeNBT(Capability<T> capability, T instance, EnumFacing side) {
			// Relies on the instance implementing INBTSerializable; an implementation that does
			// not would fail with a ClassCastException when saved or loaded.
			return ((INBTSerializable<NBTBase>) instance).serializeNBT();
		}

		@SuppressWarnings("unchecked")
		@Override
		public void readNBT(Capability<T> capability, T instance, EnumFacing side, NBTBase nbt) {
			((INBTSerializable<NBTBase>) instance).deserializeNBT(nbt);
		}
	}

	/** Saves a colour as its three float channels. */
	private static class ColorStorage implements Capability.IStorage<IColor> {
		@Override
		public NBTBase writeNBT(Capability<IColor> capability, IColor instance, EnumFacing side) {
			// Each channel is stored as a float under its own key, so readNBT can restore them by
			// name in any order.
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74776_a("red", instance.getRed());
			nbt.func_74776_a("green", instance.getGreen());
			nbt.func_74776_a("blue", instance.getBlue());
			return nbt;
		}

		@Override
		public void readNBT(Capability<IColor> capability, IColor instance, EnumFacing side, NBTBase nbt) {
			// Expects the compound that writeNBT produced. A missing key reads back as 0, so a tag
			// without "blue" restores blue as 0.
			NBTTagCompound tag = (NBTTagCompound) nbt;
			instance.setColor(tag.func_74760_g("red"), tag.func_74760_g("green"), tag.func_74760_g("blue"));
		}
	}
}
