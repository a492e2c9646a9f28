/*
 * Empty proxy class with only a no-argument constructor and no state.
 */
package EVMEVO.LaserMod.proxy;

public class ServerProxy {
	
	
	public ServerProxy() {
		
	}
}
