// Stand-in for Minecraft's TextureManager (net.minecraft.client.renderer.texture.TextureManager): remembers the last bound texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private ResourceLocation lastBound;

	/** bindTexture. */
	public void func_110577_a(ResourceLocation resource) {
		lastBound = resource;
	}

	/** Stand-in only: the texture bound last (null before any). */
	public ResourceLocation getLastBound() {
		return lastBound;
	}
}
