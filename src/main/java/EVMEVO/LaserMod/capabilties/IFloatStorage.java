/*
 * Interface for a named float value that is read and written as a float, double or int.
 */
package EVMEVO.LaserMod.capabilties;

public interface IFloatStorage {

	public float getFloat();
	public double getDouble();
	public int getInt();
	public void setFloat(float f);
	public void setFloat(double d);
	public void setFloat(int i);
	
	public void setName(String name);
	public String getName();
}
