// Stand-in for Minecraft's TileEntitySpecialRenderer (net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer): a tile entity renderer; draws nothing.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * render and setLightmapDisabled are empty here, unlike Minecraft's.
 */
public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
	/** render at camera-relative x, y, z. */
	public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
	}

	/** bindTexture. */
	protected void func_147499_a(ResourceLocation location) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
	}

	/** getWorld: the client's world. */
	protected World func_178459_a() {
		return Minecraft.func_71410_x().field_71441_e;
	}

	public FontRenderer func_147498_b() {
		return Minecraft.func_71410_x().field_71466_p;
	}

	/** setLightmapDisabled. */
	protected void func_190053_a(boolean disabled) {
	}

	/** isGlobalRenderer. */
	public boolean func_188185_a(T te) {
		return false;
	}
}
