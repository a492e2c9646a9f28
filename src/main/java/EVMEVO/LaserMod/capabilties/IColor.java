/*
 * Interface for an object holding a colour, readable as a Color, a float array or separate red,
 * green and blue parts, and settable in the same ways.
 */
package EVMEVO.LaserMod.capabilties;

import java.awt.Color;

public interface IColor {

	public Color getColor();
	public float[] getRGB();
	public float getRed();
	public float getGreen();
	public float getBlue();
	
	public void setRed(float f);
	public void setGreen(float f);
	public void setBlue(float f);

	public void setColor(Color color);
	public void setColor(float red, float gren, float blue);
	public void setRGB(float[] rgb);
}
