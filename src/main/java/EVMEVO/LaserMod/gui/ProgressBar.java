package EVMEVO.LaserMod.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the part min/max of the w by h patch at u,v of the texture at x,y, growing in the given
 * direction; a max of 0 or less draws nothing.
 */
public class ProgressBar extends Gui {
	public enum ProgressBarDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT, DOWN_TO_UP }

	private final ResourceLocation texture;
	private final ProgressBarDirection direction;
	private final int width, height, x, y, u, v;
	private int min, max;

	public ProgressBar(ResourceLocation texture, ProgressBarDirection direction, int width, int height, int x, int y, int u, int v) {
		this.texture = texture;
		this.direction = direction;
		this.width = width;
		this.height = height;
		this.x = x;
		this.y = y;
		this.u = u;
		this.v = v;
	}

	public ProgressBar setMin(int min) {
		this.min = min;
		return this;
	}

	public ProgressBar setMax(int max) {
		this.max = max;
		return this;
	}

	public void draw(Minecraft mc) {
		// A max of 0 or less would divide by zero or flip the fraction, so nothing is drawn and
		// the texture is not bound.
		if (max <= 0) return;
		mc.func_110434_K().func_110577_a(texture);
		// The fraction is clamped to 0..1, so min above max draws the full bar and a negative min
		// draws nothing. Example: min 30, max 120, width 40 gives part 0.25 and w 10.
		float part = Math.max(0, Math.min(1, (float) min / max));
		// Sizes round down. RIGHT_TO_LEFT and DOWN_TO_UP shift both screen and texture offsets by
		// the unfilled part, so the bar stays anchored at the right or bottom edge.
		int w = (int) (width * part), h = (int) (height * part);
		if (direction == ProgressBarDirection.LEFT_TO_RIGHT)
			func_73729_b(x, y, u, v, w, height);
		else if (direction == ProgressBarDirection.RIGHT_TO_LEFT)
			func_73729_b(x + width - w, y, u + width - w, v, w, height);
		else
			func_73729_b(x, y + height - h, u, v + height - h, width, h);
	}
}
