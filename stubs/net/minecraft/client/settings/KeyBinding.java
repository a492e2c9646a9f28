// Stand-in for Minecraft's KeyBinding (net.minecraft.client.settings.KeyBinding): a named key whose presses are queued by onTick.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	private static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();

	private final String description;
	private final String category;
	private final int keyCode;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
		ALL.add(this);
	}

	/** onTick: the key with this code was pressed once; every binding on it queues one press. */
	public static void func_74507_a(int keyCode) {
		if (keyCode == 0) return;
		// Every binding on the code counts it; Minecraft counts only one.
		for (KeyBinding binding : ALL) {
			if (binding.keyCode == keyCode) binding.pressTime++;
		}
	}

	/** isPressed: true once per queued press, using it up. */
	public boolean func_151468_f() {
		if (pressTime == 0) return false;
		pressTime--;
		return true;
	}

	public int func_151463_i() { return keyCode; }
}
