// Stand-in for FML's NetworkRegistry (net.minecraftforge.fml.common.network.NetworkRegistry): channels by name and GUI handlers by mod object.
package net.minecraftforge.fml.common.network;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
	INSTANCE;

	private final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<>();
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

	/** A name opened again gets a fresh channel. */
	public SimpleNetworkWrapper newSimpleChannel(String name) {
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
		channels.put(name, channel);
		return channel;
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	/** Stand-in only (Forge looks it up by mod container). */
	public IGuiHandler getGuiHandler(Object mod) {
		return guiHandlers.get(mod);
	}

	/** Stand-in only. */
	public Map<String, SimpleNetworkWrapper> getChannels() {
		return Collections.unmodifiableMap(channels);
	}
}
