// Stand-in for Minecraft's Render (net.minecraft.client.renderer.entity.Render): an entity renderer; draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
	protected final RenderManager field_76990_c;

	protected Render(RenderManager renderManager) {
		this.field_76990_c = renderManager;
	}

	/** getEntityTexture. */
	protected abstract ResourceLocation func_110775_a(T entity);

	/** doRender: binds the entity's texture. */
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// Minecraft's base doRender draws the entity's name and binds no texture, unlike this one.
		func_180548_c(entity);
	}

	/** bindEntityTexture. */
	protected boolean func_180548_c(T entity) {
		ResourceLocation texture = func_110775_a(entity);
		if (texture == null) return false;
		func_110776_a(texture);
		return true;
	}

	/** bindTexture. */
	public void func_110776_a(ResourceLocation location) {
		field_76990_c.field_78724_e.func_110577_a(location);
	}
}
