package EVMEVO.LaserMod.capabilties;

import java.awt.Color;

/**
 * The IColor held by the laser: three float channels from 0 to 1, red by default.
 */
public class ColorHandler implements IColor {
	private float red;
	private float green;
	private float blue;

	public ColorHandler() {
		setColor(1.0F, 0.0F, 0.0F);
	}

	@Override
	public Color getColor() {
		// Each channel must lie within 0 to 1 here, or the Color constructor throws
		// IllegalArgumentException; the setters do not clamp.
		return new Color(red, green, blue);
	}

	@Override
	public float[] getRGB() {
		// A new array on each call, so editing it leaves the handler unchanged.
		return new float[] {red, green, blue};
	}

	@Override
	public float getRed() {
		return red;
	}

	@Override
	public float getGreen() {
		return green;
	}

	@Override
	public float getBlue() {
		return blue;
	}

	@Override
	public void setRed(float f) {
		red = f;
	}

	@Override
	public void setGreen(float f) {
		green = f;
	}

	@Override
	public void setBlue(float f) {
		blue = f;
	}

	/**
	 * Color(255, 128, 0) becomes about 1.0, 0.502 and 0.0.
	 */
	@Override
	public void setColor(Color color) {
		// Color holds 0 to 255; its float components are 0 to 1.
		setRGB(color.getRGBColorComponents(null));
	}

	@Override
	public void setColor(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public void setRGB(float[] rgb) {
		// Needs at least three entries; extra ones are ignored.
		setColor(rgb[0], rgb[1], rgb[2]);
	}
}
