// Stand-in for Minecraft's SoundCategory (net.minecraft.util.SoundCategory).
package net.minecraft.util;

public enum SoundCategory {
	MASTER, BLOCKS, PLAYERS
}
