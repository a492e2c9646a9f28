// Stand-in for Minecraft's ScaledResolution (net.minecraft.client.gui.ScaledResolution): the GUI-scaled screen size.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	private final int scaledWidth;
	private final int scaledHeight;

	/** Automatic GUI scale: the largest factor that keeps the screen at least 320x240. */
	public ScaledResolution(Minecraft mc) {
		// Always automatic, ignoring the GUI scale setting; 854x480 gives 427x240.
		int factor = 1;
		while (mc.field_71443_c / (factor + 1) >= 320 && mc.field_71440_d / (factor + 1) >= 240) factor++;
		scaledWidth = (int) Math.ceil(mc.field_71443_c / (double) factor);
		scaledHeight = (int) Math.ceil(mc.field_71440_d / (double) factor);
	}

	public int func_78326_a() { return scaledWidth; }
	public int func_78328_b() { return scaledHeight; }
}
