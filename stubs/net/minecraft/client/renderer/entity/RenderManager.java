// Stand-in for Minecraft's RenderManager (net.minecraft.client.renderer.entity.RenderManager): hands the texture manager to entity renderers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureManager;

public class RenderManager {
	public final TextureManager field_78724_e;

	public RenderManager(TextureManager renderEngine) {
		this.field_78724_e = renderEngine;
	}
}
