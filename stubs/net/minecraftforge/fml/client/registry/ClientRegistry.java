// Stand-in for Forge's ClientRegistry (net.minecraftforge.fml.client.registry.ClientRegistry): keeps tile entity renderers and key bindings.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
	private static final Map<Class<?>, TileEntitySpecialRenderer<?>> renderers = new HashMap<Class<?>, TileEntitySpecialRenderer<?>>();
	private static final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();

	public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> specialRenderer) {
		// Forge also gives the renderer its dispatcher here; this stub only stores it.
		renderers.put(tileEntityClass, specialRenderer);
	}

	public static void registerKeyBinding(KeyBinding key) {
		keyBindings.add(key);
	}

	/** Stand-in only: the renderer for a tile entity class, looked up through its superclasses as Minecraft does; null if none. */
	@SuppressWarnings("unchecked")
	public static <T extends TileEntity> TileEntitySpecialRenderer<T> getSpecialRenderer(Class<T> tileEntityClass) {
		for (Class<?> c = tileEntityClass; c != null; c = c.getSuperclass()) {
			if (renderers.containsKey(c)) return (TileEntitySpecialRenderer<T>) renderers.get(c);
		}
		return null;
	}

	/** Stand-in only. */
	public static List<KeyBinding> getKeyBindings() { return keyBindings; }
}
