// Stand-in for FML's Side (net.minecraftforge.fml.relauncher.Side).
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
