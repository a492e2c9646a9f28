// Stand-in for Minecraft's BlockFaceShape (net.minecraft.block.state.BlockFaceShape).
package net.minecraft.block.state;

public enum BlockFaceShape {
	/**
	 * Only two of Minecraft's face shapes; it has several more between these.
	 */
	SOLID, UNDEFINED
}
