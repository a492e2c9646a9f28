// Stand-in for Minecraft's RegistryNamespaced (net.minecraft.util.registry.RegistryNamespaced): values under a numeric id and a key, in insertion order.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced<K, V> implements Iterable<V> {
	private final Map<K, V> byKey = new LinkedHashMap<K, V>();
	private final Map<Integer, V> byId = new HashMap<Integer, V>();
	private final Map<V, Integer> ids = new IdentityHashMap<V, Integer>();
	private final Map<V, K> keys = new IdentityHashMap<V, K>();

	/**
	 * Accepts a null key or value, which Minecraft rejects.
	 */
	public void func_177775_a(int id, K key, V value) {
		byKey.put(key, value);
		byId.put(id, value);
		ids.put(value, id);
		keys.put(value, key);
	}

	public V func_82594_a(K key) { return byKey.get(key); }

	public V func_148754_a(int id) { return byId.get(id); }

	public int func_148757_b(V value) {
		Integer id = ids.get(value);
		return id == null ? -1 : id;
	}

	public K func_177774_c(V value) { return keys.get(value); }

	public Set<K> func_148742_b() { return byKey.keySet(); }

	/**
	 * Walks keys in insertion order, while Minecraft's registry iterates by numeric id.
	 */
	@Override
	public Iterator<V> iterator() { return new ArrayList<V>(byKey.values()).iterator(); }
}
