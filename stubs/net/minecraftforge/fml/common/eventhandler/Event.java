// Stand-in for Forge's Event (net.minecraftforge.fml.common.eventhandler.Event): base of bus events; cancelable ones override isCancelable.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		return false;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		// Forge throws for a non-cancelable event; this stub sets the flag anyway.
		canceled = cancel;
	}
}
