package EVMEVO.LaserMod.init;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

/**
 * Client-only key bindings; register() runs in ClientProxy.preInit.
 */
public class ModKeybinding {

	/** Switches the worn laser armour on or off (EventHandlerClient). */
	public static KeyBinding toggleArmor;

	public static void register() {
		// Defaults to J. The name and category are language keys.
		toggleArmor = new KeyBinding("key.lasermod.toggle_armor", Keyboard.KEY_J, "key.categories.lasermod");
		ClientRegistry.registerKeyBinding(toggleArmor);
	}
}
