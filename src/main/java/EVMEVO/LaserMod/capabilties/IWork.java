/*
 * Interface for tracking work done against a maximum amount of work.
 */
package EVMEVO.LaserMod.capabilties;

public interface IWork {

	public int  getWorkDone();
	public int getMaxWork();
	
	public void doWork();
	
	public void workDone();
	
}
