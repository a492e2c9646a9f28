/*
 * Draws a powered laser's beam as one line from inside the block out along its FACING, shading
 * from black at the block to the tile entity's colour at the far end, both at half alpha. The line
 * ends distance blocks from the block's minimum corner along the facing axis. Its width comes from
 * Line_Thickness, except for EAST, which uses a fixed 14. Lighting, texturing and culling are
 * switched off and blending and alpha testing on for the draw, then reversed afterwards.
 */
package EVMEVO.LaserMod.tileentity.render.old;

import EVMEVO.LaserMod.block.BlockLaser;
import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.tileentity.TileEntityLaser;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;

import org.lwjgl.opengl.GL11;

public class LaserRenderer extends TileEntitySpecialRenderer<TileEntityLaser> {

    private static final ResourceLocation LASER_TEXTURE = new ResourceLocation("lasers-addon", "textures/blocks/laser.png");

    @Override
    public void func_192841_a(TileEntityLaser te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v());
        if (state.func_177230_c() != ModBlocks.Laser) {
            return;
        }
        EnumFacing facing = state.func_177229_b(BlockLaser.FACING);
        Vec3d pos = new Vec3d(te.func_174877_v().func_177958_n() + 0.5,te.func_174877_v().func_177956_o()+ 1.5, te.func_174877_v().func_177952_p() + 0.5);
        Vec3d target = new Vec3d(te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o() , te.func_174877_v().func_177952_p() );
        this.func_147499_a(LASER_TEXTURE);
        te.func_145831_w().func_72933_a(pos, target );
        // Unpowered lasers draw nothing and leave the render state untouched.
        if(te.isPowered) {
            GlStateManager.func_179147_l();
            // Ordinary alpha blending for the half-transparent line.
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GlStateManager.func_179140_f();
            GlStateManager.func_179090_x();
            GlStateManager.func_179141_d();
            GlStateManager.func_179094_E();
            GlStateManager.func_179129_p();
            float r1 = te.getcolorfloatlist()[0];
            float g1 = te.getcolorfloatlist()[1];
            float b1 = te.getcolorfloatlist()[2];
            float distance = te.distance;
            Tessellator tessellator = Tessellator.func_178181_a();
            BufferBuilder buffer = tessellator.func_178180_c();
            GL11.glLineWidth (te.Line_Thickness);
            // Each start point sits 0.1 inside the block from the face behind the beam, such as y
            // + 0.1 for UP or z + 0.9 for NORTH. A DOWN facing matches no branch and draws
            // nothing.
            if (facing == EnumFacing.UP) {
                GL11.glLineWidth (te.Line_Thickness);
                // Each pair of vertices forms one line segment.
                buffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
                // Vertex calls follow the format's element order, position then colour, before
                // endVertex closes the vertex.
                buffer.func_181662_b(x + 0.5, y + 0.1f, z + 0.5).func_181666_a(0.0f, 0.0f, 0.0f, 0.5f).func_181675_d();
                buffer.func_181662_b(x + 0.5, y + distance, z + 0.5).func_181666_a(r1, g1, b1, 0.5f).func_181675_d();
                tessellator.func_78381_a();
            } else if (facing == EnumFacing.NORTH) {
                buffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
                buffer.func_181662_b(x + 0.5, y + 0.5, z + 0.9f).func_181666_a(0.0f, 0.0f, 0.0f, 0.5f).func_181675_d();
                buffer.func_181662_b(x + 0.5, y + 0.5, z - distance).func_181666_a(r1, g1, b1, 0.5f).func_181675_d();
                tessellator.func_78381_a();
            } else if (facing == EnumFacing.SOUTH) {
                buffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
                buffer.func_181662_b(x + 0.5, y + 0.5, z + 0.1f).func_181666_a(0.0f, 0.0f, 0.0f, 0.5f).func_181675_d();
                buffer.func_181662_b(x + 0.5, y + 0.5, z + distance).func_181666_a(r1, g1, b1, 0.5f).func_181675_d();
                tessellator.func_78381_a();
            } else if (facing == EnumFacing.WEST) {
                buffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
                buffer.func_181662_b(x + 0.9f, y + 0.5, z + 0.5).func_181666_a(0.0f, 0.0f, 0.0f, 0.5f).func_181675_d();
                buffer.func_181662_b(x - distance, y + 0.5, z + 0.5).func_181666_a(r1, g1, b1, 0.5f).func_181675_d();
                tessellator.func_78381_a();
            } else if (facing == EnumFacing.EAST) {
                GL11.glLineWidth (14.0f);
                buffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
                buffer.func_181662_b(x + 0.1f, y + 0.5, z + 0.5).func_181666_a(0.0f, 0.0f, 0.0f, 0.5f).func_181675_d();
                // Example: with distance 5 the EAST line runs from x + 0.1 to x + 5, 4.9 blocks
                // long.
                buffer.func_181662_b(x + distance, y + 0.5, z + 0.5).func_181666_a(r1, g1, b1, 0.5f).func_181675_d();
                tessellator.func_78381_a();
            }
            // Pops the matrix pushed before the draw, then undoes each switch made at the start of
            // the powered branch.
            GlStateManager.func_179121_F();
            GlStateManager.func_179084_k();
            GlStateManager.func_179118_c();
            GlStateManager.func_179145_e();
            GlStateManager.func_179098_w();
            GlStateManager.func_179089_o();
        }

    }

    @Override
    public boolean func_188185_a(TileEntityLaser te) {
        return true;
    }

}
