/*
 * Draws the tank's stored contents as a textured box whose height follows the fill fraction, then
 * a flat green strip on one side face that grows with the same fraction. Both parts read the UP
 * and DOWN flags of the block's actual state. Those flags pick the box's vertical offset and
 * maximum height and the strip's base and maximum length. Each part has its own matrix push and
 * pop, and the second also turns blending, culling, lighting and texturing off and back on around
 * its drawing.
 */
package EVMEVO.LaserMod.tileentity.render;

import EVMEVO.LaserMod.block.BlockTank;
import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.tileentity.TileEntityTank;
import EVMEVO.LaserMod.tileentity.render.model.ModelCube;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class TileEntityTankRender extends TileEntitySpecialRenderer<TileEntityTank> {

	// One model per box height, so each box compiles its display list once instead of every frame.
	private final Map<Integer, ModelCube> models = new HashMap<Integer, ModelCube>();

	@Override
	public void func_192841_a(TileEntityTank te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v());
		// The tile entity can briefly outlive its block; the UP, DOWN and FACING lookups below
		// need the tank's own state.
		if(state.func_177230_c() != ModBlocks.Tank)
			return;
		
		// == [ Redstone Fluid Rendering ]

		GlStateManager.func_179094_E();

		// An empty tank skips the box, but the matrix push and pop around this block still pair
		// up.
		if(te.getStorage().getStored() > 0) {
			
			// - Rendering
			GlStateManager.func_179137_b(x, y, z);
			func_147499_a(new ResourceLocation("lasermod", "textures/blocks/redstone_fluid_static.png"));
			
			// Positions
			int i = 0;
			// The actual state fills in properties worked out from neighbouring blocks, and UP and
			// DOWN are read from it rather than from the plain state above.
			state = te.func_145831_w().func_180495_p(te.func_174877_v()).func_185899_b(func_178459_a(), te.func_174877_v());
			boolean up = state.func_177229_b(BlockTank.UP);
			boolean down = state.func_177229_b(BlockTank.DOWN);
			
			// The four branches cover every combination of the two flags, so i is always assigned.
			// Example: a half-full tank with neither flag gets floor(143 * 0.5) = 71 model units.
			if (!up && !down) {
				GlStateManager.func_179137_b(0.12, 0, 0.12);
				i = (int) Math.floor((143) * ((double) te.getStorage().getStored() / (double) te.getStorage().getMaxStorage()));
			} else if (up && !down) {
				GlStateManager.func_179137_b(0.12, 0, 0.12);
				i = (int) Math.floor((153) * ((double) te.getStorage().getStored() / (double) te.getStorage().getMaxStorage()));
			} else if (up && down) {
				GlStateManager.func_179137_b(0.12, -0.054, 0.12);
				i = (int) Math.floor((162) * ((double) te.getStorage().getStored() / (double) te.getStorage().getMaxStorage()));
			} else if (!up && down) {
				GlStateManager.func_179137_b(0.12, -0.054, 0.12);
				i = (int) Math.floor((153) * ((double) te.getStorage().getStored() / (double) te.getStorage().getMaxStorage()));
			}
			
			// render(0.1f) makes one model unit 0.1 * 0.0625 = 0.00625 block, so the 138-unit
			// width is 0.8625 block and a 143-unit height is 0.89375 block.
			ModelCube model = models.computeIfAbsent(i, h -> new ModelCube(0, 0, 0, 138, h, 138));
			GlStateManager.func_179147_l();
			model.render(0.1f);
			GlStateManager.func_179084_k();
		}
		
		GlStateManager.func_179121_F();
		
		// == [ Fill Level Indicator ]
		
		GlStateManager.func_179094_E();
		// Texturing is off so the strip takes only the colour set below, and culling is off so the
		// single quad shows from both sides.
		GlStateManager.func_179147_l();
		GlStateManager.func_179129_p();
		GlStateManager.func_179140_f();
		GlStateManager.func_179090_x();
		            
			state = te.func_145831_w().func_180495_p(te.func_174877_v()).func_185899_b(func_178459_a(), te.func_174877_v());
			boolean up = state.func_177229_b(BlockTank.UP);
			boolean down = state.func_177229_b(BlockTank.DOWN);
		
			EnumFacing facing = state.func_177229_b(BlockTank.FACING);
		
			GlStateManager.func_179137_b(x, y, z);
			GlStateManager.func_179137_b(0.5, 0.5, 0.5);
			// The facing's horizontal index turns the frame about the vertical axis in 90-degree
			// steps; an index of 2 gives 2 * -90 - 90 = -270 degrees, pivoting on the block centre
			// reached above.
			GlStateManager.func_179114_b (facing.func_176736_b() * -90f - 90f, 0f, 1f, 0f);
			                                
			// In the turned frame the quad lies in the plane x = -0.52, 0.02 outside the block
			// face, and spans 0.12 sideways from zz. yz is its base and ys its length, both
			// measured from the block centre.
			double xz = -0.52, yz = -0.26, zz = 0.22, zs = 0.12, ys = 0;
			if (!up && !down) {
				yz = -0.26;
				ys = (0.53) * ((double) te.getStorage().getStored() / (double) te.getStorage().getMaxStorage());
			} else if (up && !down) {
				yz = -0.26;
				ys = (0.76) * ((double) te.getStorage().getStored() / (double) te.getStorage().getMaxStorage());
			} else if (up && down) {
				// With DOWN set the strip starts at the block bottom; half full with both flags
				// gives ys = 0.5, from -0.5 to 0.
				yz = -0.5;
				ys = (1) * ((double) te.getStorage().getStored() / (double) te.getStorage().getMaxStorage());
			} else if (!up && down) {
				yz = -0.5;
				ys = (0.76) * ((double) te.getStorage().getStored() / (double) te.getStorage().getMaxStorage());
			}
			
			
			GL11.glColor4f(0.0f, 255.0f, 0.0f, 255.0f);
			GL11.glBegin (GL11.GL_QUADS);
				GL11.glVertex3d (xz, yz, zz);
				GL11.glVertex3d (xz, yz+ys, zz);
				GL11.glVertex3d (xz, yz+ys, zz+zs );
				GL11.glVertex3d (xz, yz, zz+zs );
			GL11.glEnd ();
			// Resetting to white keeps later drawing from being tinted green.
			GL11.glColor4f(255.0f, 255.0f, 255.0f, 255.0f);
			
		GlStateManager.func_179089_o();
		GlStateManager.func_179145_e();
		GlStateManager.func_179084_k();
		GlStateManager.func_179098_w();
		
		GlStateManager.func_179121_F();

		
		super.func_192841_a(te, x, y, z, partialTicks, destroyStage, alpha);
	}
}
