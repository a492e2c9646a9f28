/*
 * Draws the crystallizer's fill level each frame. It draws a textured liquid box whose height
 * tracks stored over maximum stored, then the item in slot 2 through the shared item helper, then
 * a flat green bar that grows with the same fraction. The box and the bar use separate matrix
 * pushes. The bar's pass switches lighting and texturing off and turns them back on before its
 * final pop.
 */
package EVMEVO.LaserMod.tileentity.render;

import EVMEVO.LaserMod.block.BlockCrystallizer;
import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.tileentity.TileEntityCrystallizer;
import EVMEVO.LaserMod.tileentity.render.model.ModelCube;
import EVMEVO.LaserMod.utils.TileEntityUtils;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class TileCrystallizerRenderer extends TileEntitySpecialRenderer<TileEntityCrystallizer> {

	/**
	 * Texture for the liquid box, bound just before the model renders.
	 */
	public static ResourceLocation rl = new ResourceLocation("lasermod", "textures/blocks/redstone_fluid_static.png");
	public static int stored = 0;
	// One model per liquid height, so each box compiles its display list once instead of every frame.
	private final Map<Integer, ModelCube> models = new HashMap<Integer, ModelCube>();

	

	@Override
	public void func_192841_a(TileEntityCrystallizer te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v());
			// Returns early when the block here is not the crystallizer, so FACING is only read
			// from the crystallizer's own state.
			if(state.func_177230_c() != ModBlocks.Crystallizer)
				return;
		EnumFacing facing = state.func_177229_b(BlockCrystallizer.FACING);
		GlStateManager.func_179094_E();
		func_147499_a(rl);
		// The height key is floor(36 * stored / max): 500 of 1000 gives 18, so an 18-unit-tall box
		// is built once and reused at that level. With stored and max both zero the quotient is
		// NaN, which the int cast turns into 0.
		ModelCube model = models.computeIfAbsent((int)Math.floor(36*((double)te.getStored() / (double)te.getMaxStored())), h -> new ModelCube(0, 0, 0, 161, h, 161));
		GlStateManager.func_179089_o();
		GlStateManager.func_179147_l();
		GlStateManager.func_179137_b(x, y, z);
		// Moves the box 0.05 in from the block's west and north faces and 0.028 below its base.
		GlStateManager.func_179137_b(0.05, -0.028, 0.05);
		model.render(0.1f);
		GlStateManager.func_179084_k();
		GlStateManager.func_179121_F();
		GlStateManager.func_179094_E();
		TileEntityUtils.renderItem(x-0.025, y, z, te.handler.getStackInSlot(2), 0.15f, 0.5f);
		GlStateManager.func_179121_F();
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179147_l();
		GlStateManager.func_179089_o();
		GlStateManager.func_179140_f();
		GlStateManager.func_179090_x();
		GlStateManager.func_179137_b(x, y, z);
		GlStateManager.func_179137_b(0.5, 0.5, 0.5);
		// Turns the bar to the block's facing: the horizontal index times -90, less 90, so index 0
		// gives -90 degrees and index 2 gives -270.
		GlStateManager.func_179114_b(0.0F + facing.func_176736_b() * -90.0F -90, 0.0F, 1.0F, 0.0F);
		double xz = -0.40;
		double yz = -0.17;
		double zz = -0.19;
		double xs = 0.12;
		// Bar length follows the same fill fraction as the box: half full gives 0.38 * 0.5 = 0.19
		// blocks, while the width stays 0.12.
		double zs = 0.38*((double)te.getStored() / (double)te.getMaxStored()); 

		GL11.glColor4f(0,255,0, 255);
		// One horizontal quad at height yz, drawn untextured because texturing was switched off
		// above.
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex3d( xz   , yz, zz);
		GL11.glVertex3d( xz   , yz, zz + zs);
		GL11.glVertex3d( xz + xs, yz, zz + zs);
		GL11.glVertex3d( xz + xs, yz, zz);
		GL11.glEnd();

		// Sets the current color back to white so later draws are not tinted green.
		GL11.glColor4f(255,255,255, 255);
		GlStateManager.func_179147_l();
		GlStateManager.func_179145_e();
		GlStateManager.func_179084_k();
		GlStateManager.func_179098_w();
		GlStateManager.func_179121_F();
	}


}
