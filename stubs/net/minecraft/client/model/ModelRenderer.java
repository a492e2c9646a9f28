// Stand-in for Minecraft's ModelRenderer (net.minecraft.client.model.ModelRenderer): one model part; draws nothing.
package net.minecraft.client.model;

/**
 * Unlike Minecraft's, boxes are neither kept nor drawn; only texture size and rotation point are
 * stored.
 */
public class ModelRenderer {
	public float field_78801_a = 64.0F;
	public float field_78799_b = 32.0F;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;

	public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
	}

	/** setTextureSize. */
	public ModelRenderer func_78787_b(int textureWidth, int textureHeight) {
		this.field_78801_a = textureWidth;
		this.field_78799_b = textureHeight;
		return this;
	}

	/** setRotationPoint. */
	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	/** addBox. */
	public void func_78790_a(float offX, float offY, float offZ, int width, int height, int depth, float scaleFactor) {
	}

	/** render. */
	public void func_78785_a(float scale) {
	}
}
