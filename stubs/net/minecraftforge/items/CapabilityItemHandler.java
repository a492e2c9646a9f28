// Stand-in for Forge's CapabilityItemHandler (net.minecraftforge.items.CapabilityItemHandler): the item-handler capability, registered when the class loads.
package net.minecraftforge.items;

import java.util.Collections;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

/**
 * Registers itself when the class loads, unlike Forge, which calls register during startup; its
 * storage casts to ItemStackHandler, where Forge's saves any handler as a tag list.
 */
public class CapabilityItemHandler {
	@CapabilityInject(IItemHandler.class)
	public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

	static {
		register();
	}

	public static void register() {
		CapabilityManager.INSTANCE.injectCapabilities(Collections.<Class<?>>singletonList(CapabilityItemHandler.class));
		CapabilityManager.INSTANCE.register(IItemHandler.class, new Capability.IStorage<IItemHandler>() {
			@Override
			public NBTBase writeNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side) {
				return ((ItemStackHandler) instance).serializeNBT();
			}

			@Override
			public void readNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side, NBTBase nbt) {
				((ItemStackHandler) instance).deserializeNBT((NBTTagCompound) nbt);
			}
		}, ItemStackHandler::new);
	}
}
