/*
 * Builds a model of one box with the given offset and size, its pivot shifted by (-8, 7.8, -8)
 * units. render multiplies the scale by 0.0625 so model units become sixteenths of a block, while
 * renderRaw passes the scale unchanged.
 */
package EVMEVO.LaserMod.tileentity.render.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class ModelCube extends ModelBase {
	public ModelRenderer Cube;

	public ModelCube(float x, float y, float z, int width, int height, int depth) {

		this.field_78090_t = 16;

		this.field_78089_u = 16;

		this.Cube = (new ModelRenderer(this, 0, 0)).func_78787_b(this.field_78090_t, this.field_78089_u);

		this.Cube.func_78793_a(-8f, 7.8F, -8f);

		this.Cube.func_78790_a(x, y, z, width, height, depth, 0f);
		
	}
	
	public ModelCube(float x, float y, float z, int size) {
		this(x, y, z, size, size, size);
	}

	public ModelCube() {
		this(0, 0, 0, 16);
	}
	
	public void renderRaw(float scale) {
		Cube.func_78785_a(scale);
	}
	
	public void render(float scale) {
		Cube.func_78785_a(scale * .0625f);
	}

    /**
     * Writes the three rotation angles, in radians, onto the given part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {

        modelRenderer.field_78795_f = x;

        modelRenderer.field_78796_g = y;

        modelRenderer.field_78808_h = z;
    }

}
