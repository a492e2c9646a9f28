// Stand-in for Forge's InputEvent (net.minecraftforge.fml.common.gameevent.InputEvent): posted on a key press.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InputEvent extends Event {
	public static class KeyInputEvent extends InputEvent {
	}
}
