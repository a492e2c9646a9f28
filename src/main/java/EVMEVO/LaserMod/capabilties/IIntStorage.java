/*
 * Interface for an integer counter with a maximum, offering bounded and single-step add and
 * extract plus checks for whether an amount fits.
 */
package EVMEVO.LaserMod.capabilties;

public interface IIntStorage {
	
	public int getStored();
	public void add(int amount);
	public void add();
	
	public void extract();
	public void extract(int amount);
	
	public boolean isEmpty();
	public boolean isFull();
	
	public boolean AdditionPosible(int ammounnt);
	public boolean ExtractionPosible(int amount);
	
	public void setMaxStorage(int amount);
	public int getMaxStorage();
	
}
