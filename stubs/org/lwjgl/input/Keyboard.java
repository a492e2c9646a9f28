// Stand-in for LWJGL's Keyboard (org.lwjgl.input.Keyboard): key codes and a key/event state set by the stand-in's user.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public final class Keyboard {
	public static final int KEY_ESCAPE = 1;
	public static final int KEY_BACK = 14;
	public static final int KEY_E = 18;
	public static final int KEY_J = 36;
	public static final int KEY_LSHIFT = 42;

	private static final Set<Integer> down = new HashSet<Integer>();
	private static int eventKey;
	private static char eventChar;
	private static boolean eventState;

	public static boolean isKeyDown(int key) { return down.contains(key); }
	/**
	 * Ignored here; in LWJGL it makes held keys repeat their press events.
	 */
	public static void enableRepeatEvents(boolean enable) {}
	public static int getEventKey() { return eventKey; }
	public static char getEventCharacter() { return eventChar; }
	public static boolean getEventKeyState() { return eventState; }

	/** Stand-in only: holds a key down or lets it go. */
	public static void setKeyDown(int key, boolean isDown) {
		if (isDown) down.add(key); else down.remove(key);
	}

	/** Stand-in only: the key event that GuiScreen.func_146282_l reads next. */
	public static void setEvent(int key, char character, boolean pressed) {
		eventKey = key;
		eventChar = character;
		eventState = pressed;
	}
}
