// Stand-in for Minecraft's PlayerCapabilities (net.minecraft.entity.player.PlayerCapabilities): only the creative-mode flag.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75098_d;
}
