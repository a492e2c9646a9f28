// Stand-in for Minecraft's NetworkManager (net.minecraft.network.NetworkManager): a connection; the stand-in has none, the type is only passed along.
package net.minecraft.network;

public class NetworkManager {
}
