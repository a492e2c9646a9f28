// Stand-in for Minecraft's RenderArrow (net.minecraft.client.renderer.entity.RenderArrow): the arrow renderer base; draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.projectile.EntityArrow;

public abstract class RenderArrow<T extends EntityArrow> extends Render<T> {
	public RenderArrow(RenderManager renderManager) {
		super(renderManager);
	}
}
