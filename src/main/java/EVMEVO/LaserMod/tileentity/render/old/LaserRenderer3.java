/*
 * Draws a powered laser's beam along its FACING. For UP it is a textured upright quad tinted red;
 * for the four horizontal facings it is a line shading from black at the block to the tile
 * entity's colour, at half alpha. Blending is additive, so the beam brightens what lies behind it.
 * Colour, blending, line width and both kinds of lighting are set before drawing and put back
 * afterwards, and the base render is called only on the powered path.
 */
package EVMEVO.LaserMod.tileentity.render.old;

import EVMEVO.LaserMod.block.BlockLaser;
import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.tileentity.TileEntityLaser;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class LaserRenderer3 extends TileEntitySpecialRenderer<TileEntityLaser> {

    private static final ResourceLocation LASER_TEXTURE = new ResourceLocation("lasermod", "textures/blocks/laser.png"); 

    @Override
    public void func_192841_a(TileEntityLaser te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        
    	World world =  te.func_145831_w();
		BlockPos pos = te.func_174877_v();
		IBlockState state = world.func_180495_p(pos);
        
        if (state.func_177230_c() != ModBlocks.Laser) {
            return;
        }
        
        EnumFacing facing = state.func_177229_b(BlockLaser.FACING);
        Vec3d pos1 = new Vec3d(te.func_174877_v().func_177958_n() + 0.5, te.func_174877_v().func_177956_o() + 1.5,
                te.func_174877_v().func_177952_p() + 0.5);
        Vec3d pos2 = new Vec3d(te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(),
                te.func_174877_v().func_177952_p());
        
        world.func_72933_a(pos1, pos2);
        
        // Unpowered lasers leave the render state untouched and skip the base render call.
        if (te.isPowered) {
        	
        	// Fragments with alpha of 0.1 or less are discarded.
        	GlStateManager.func_179092_a(GL11.GL_GREATER, 0.1F);
			
        	// Sets the colour to red until the end, where it is reset to white.
        	GlStateManager.func_179124_c(1, 0, 0);

			// Line width matters only to the line branches, which set their own below.
			GL11.glLineWidth(1);
			// Both kinds of lighting are switched off so the world's light does not shade the beam
			// colours.
			GlStateManager.func_179140_f();
			
			GlStateManager.func_179147_l();
			// With source SRC_ALPHA and destination ONE, a texel of alpha 0.5 adds half its colour
			// onto the pixel already there instead of replacing it.
			GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			RenderHelper.func_74518_a();
			
            float r = te.getcolorfloatlist()[0];
            float g = te.getcolorfloatlist()[1];
            float b = te.getcolorfloatlist()[2];
            float distance = te.distance;
            

            Tessellator tessellator = Tessellator.func_178181_a();
            BufferBuilder buffer = tessellator.func_178180_c();
            
            if (facing == EnumFacing.UP) {
            	func_147499_a(LASER_TEXTURE);
            	
            	func_147499_a(LASER_TEXTURE);
                
                // Position-texture vertices carry no colour, so the quad takes the red set above.
                buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
                
                // The quad stands in the plane x + 0.5, spans z + 0.25 to z + 0.75 and rises from
                // y to y + distance. The texture's 0 to 1 coordinates stretch once over its whole
                // length, so with distance 8 one copy covers 8 blocks.
                buffer.func_181662_b(x + 0.5, y, z + 0.5 + 0.25D).func_187315_a(0, 1).func_181675_d();
                buffer.func_181662_b(x + 0.5, y + distance, z + 0.5 + 0.25D).func_187315_a(1, 1).func_181675_d();
                buffer.func_181662_b(x + 0.5, y + distance, z + 0.5 - 0.25D).func_187315_a(1, 0).func_181675_d();
                buffer.func_181662_b(x + 0.5, y, z + 0.5 - 0.25D).func_187315_a(0, 0).func_181675_d();
                tessellator.func_78381_a();
            } else if (facing == EnumFacing.NORTH) {
                GL11.glLineWidth (te.Line_Thickness);
                buffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
                // As in the other renderer, each line starts 0.1 inside the block from the face
                // behind the beam and ends distance blocks from the block's minimum corner. DOWN
                // matches no branch and draws nothing.
                buffer.func_181662_b(x + 0.5, y + 0.5, z + 0.9f).func_181666_a(0.0f, 0.0f, 0.0f, 0.5f).func_181675_d();
                buffer.func_181662_b(x + 0.5, y + 0.5, z - distance).func_181666_a(r, g, b, 0.5f).func_181675_d();
                tessellator.func_78381_a();
            } else if (facing == EnumFacing.SOUTH) {
                GL11.glLineWidth (te.Line_Thickness);
                buffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
                buffer.func_181662_b(x + 0.5, y + 0.5, z + 0.1f).func_181666_a(0.0f, 0.0f, 0.0f, 0.5f).func_181675_d();
                buffer.func_181662_b(x + 0.5, y + 0.5, z + distance).func_181666_a(r, g, b, 0.5f).func_181675_d();
                tessellator.func_78381_a();
            } else if (facing == EnumFacing.WEST) {
                GL11.glLineWidth (te.Line_Thickness);
                buffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
                buffer.func_181662_b(x + 0.9f, y + 0.5, z + 0.5).func_181666_a(0.0f, 0.0f, 0.0f, 0.5f).func_181675_d();
                buffer.func_181662_b(x - distance, y + 0.5, z + 0.5).func_181666_a(r, g, b, 0.5f).func_181675_d();
                tessellator.func_78381_a();
            } else if (facing == EnumFacing.EAST) {
                // EAST uses a fixed width of 14 instead of Line_Thickness.
                GL11.glLineWidth (14.0f);
                buffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
                buffer.func_181662_b(x + 0.1f, y + 0.5, z + 0.5).func_181666_a(0.0f, 0.0f, 0.0f, 0.5f).func_181675_d();
                buffer.func_181662_b(x + distance, y + 0.5, z + 0.5).func_181666_a(r, g, b, 0.5f).func_181675_d();
                tessellator.func_78381_a();
            }
            
            // Restores the colour, blending, line width and item lighting changed above; the alpha
            // function set above is the world pass's own.
            GlStateManager.func_179124_c(1, 1, 1);
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            GlStateManager.func_179084_k();
            GL11.glLineWidth(1);
            RenderHelper.func_74519_b();
            GlStateManager.func_179145_e();
            super.func_192841_a(te, x, y, z, partialTicks, destroyStage, alpha);
        }
        
        
    }
  
	@Override
    public boolean func_188185_a(TileEntityLaser te) {
        return true;
    }

}
