/*
 * Renders the laser bullet with the vanilla arrow model and binds its own texture instead.
 */
package EVMEVO.LaserMod.entities.model;

import net.minecraft.client.renderer.entity.RenderArrow;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the laser bullet as an arrow with its own texture.
 */
public class RenderLaserBullet<T extends EntityArrow> extends RenderArrow<T> {

	/**
	 * One texture under the lasermod domain, shared by every bullet.
	 */
	public static final ResourceLocation TEXTURE = new ResourceLocation("lasermod", "textures/entity/laser_bullet.png");

	public RenderLaserBullet(RenderManager manager) {
		super(manager);
	}

	@Override
	protected ResourceLocation func_110775_a(T entity) {
		return TEXTURE;
	}
}
