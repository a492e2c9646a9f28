// Stand-in for Forge's CapabilityManager (net.minecraftforge.common.capabilities.CapabilityManager): creates capabilities and fills @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public enum CapabilityManager {
	INSTANCE;

	private final Map<String, Capability<?>> providers = new HashMap<>();
	private final List<Field> injections = new ArrayList<>();

	/** A type registered again keeps its first Capability, so fields already holding it stay valid. */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		// A second registration is ignored here; Forge throws IllegalArgumentException.
		Capability<?> cap = providers.computeIfAbsent(type.getName(), n -> new Capability<T>(n, storage, factory));
		for (Field f : injections)
			if (f.getAnnotation(CapabilityInject.class).value() == type)
				inject(f, cap);
	}

	/** Stand-in for the loader's ASM table: records the static @CapabilityInject fields of these classes. */
	public void injectCapabilities(Collection<Class<?>> classes) {
		for (Class<?> c : classes)
			for (Field f : c.getDeclaredFields()) {
				CapabilityInject ann = f.getAnnotation(CapabilityInject.class);
				if (ann == null || !Modifier.isStatic(f.getModifiers()))
					continue;
				injections.add(f);
				Capability<?> cap = providers.get(ann.value().getName());
				if (cap != null)
					inject(f, cap);
			}
	}

	private static void inject(Field f, Capability<?> cap) {
		try {
			f.setAccessible(true);
			f.set(null, cap);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
