/*
 * Draws the beam of a powered laser block as flat, semi-transparent quads for each laser tile
 * entity passed to the renderer. The render method reads the block's facing from the world and
 * checks the tile entity's powered flag and the result of shouldRenderAsInvisible. It then runs a
 * fixed setup of render state, one of six facing branches, and a matching teardown. Each branch
 * draws two perpendicular quads that run from inside the block out to the tile entity's distance
 * along the facing axis. They are either thin colored strips or, when fastRender is set, two
 * textured layers over full-width quads.
 */
package EVMEVO.LaserMod.tileentity.render;

import EVMEVO.LaserMod.block.BlockLaser;
import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.init.ModItems;
import EVMEVO.LaserMod.tileentity.TileEntityLaser;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Keeps no per-laser state: everything it draws comes from the tile entity and the block state at
 * its position, read again on each call.
 */
public class LaserRenderer extends TileEntitySpecialRenderer<TileEntityLaser>
{
    /**
     * Bound once during setup, before the facing branches.
     */
    private static final ResourceLocation LASER_TEXTURE = new ResourceLocation("lasermod","textures/blocks/metal.png");
    /**
     * x, y and z are the block's render origin, and every vertex below is that origin plus an
     * offset in blocks. partialTicks, destroyStage and alpha are not used.
     */
    @Override
    public void func_192841_a(TileEntityLaser te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        // The facing comes from the live block state rather than from the tile entity, so a
        // rotated block is drawn in its new direction on the next call.
        IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v());
        // If the tile entity's position no longer holds the laser block, nothing is drawn, so
        // FACING is only ever read from a laser-block state.
        if(state.func_177230_c() != ModBlocks.Laser)
        {
            return;
        }
        // Chooses which branch draws. EnumFacing has exactly six values and each has its own
        // branch below.
        EnumFacing facing = state.func_177229_b(BlockLaser.FACING);

        // Drawing needs both the powered flag and a true result from shouldRenderAsInvisible, so
        // an unpowered laser draws nothing whatever the player wears. Every state change below
        // sits inside this block, so setup and teardown never run apart.
        if(te.isPowered && this.shouldRenderAsInvisible(te)) {
        //RenderLasers
        GlStateManager.func_179147_l();
        // The beam is mixed by its own alpha over what is behind it.
        OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GlStateManager.func_179140_f();
        GlStateManager.func_179090_x();
        GlStateManager.func_179141_d();
        // The state set in these lines is paired with the calls after the facing branches. A new
        // return between here and there would leave it changed for whatever renders next.
        GlStateManager.func_179094_E();
        GlStateManager.func_179129_p();
        // Fragments whose alpha is 0.1 or less are discarded; the beam alphas of 0.4 and 0.5 stay
        // above that.
        GlStateManager.func_179092_a(GL11.GL_GREATER, 0.1F);
        // The thin style sends no texture coordinates. The fast style rebinds its own two textures
        // before each layer, so this binding only stands until then.
        this.func_147499_a(LASER_TEXTURE);

        // The tile entity's color tints every vertex of the thin strips, but only the laser2 layer
        // in the fast style.
        float r = te.getColorHandler().getRed();
        float g = te.getColorHandler().getGreen();
        float b = te.getColorHandler().getBlue();
        // ll and lr sit 0.025 either side of the block centre, so the thin strips are 0.05 blocks
        // wide. For example, the UP beam's first strip runs from x+0.475 to x+0.525.
        float ll = 0.475F;
        float lr = 0.525F;
        // Alpha of the thin strips. The fast style's tinted layer uses 0.5 instead, and both stay
        // above the 0.1 cutoff.
        float a = 0.4F;
        // Far end of the beam, in blocks from the block origin along the facing axis. For UP with
        // distance 3, the quads run from y+0.1 to y+3, a visible length of 2.9 blocks. Negative
        // facings subtract it, so DOWN with distance 3 runs from y+0.9 to y-3.
        float distance = te.distance;

        // One tessellator and buffer are reused for every quad. Each batch begins with GL_QUADS
        // and a vertex format, takes exactly four vertices, and is drawn by the tessellator call
        // before the next batch begins.
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
            // Every facing branch draws the same pair of perpendicular planes. Only three things
            // change: the axis the beam runs along, the start offset (0.1 for positive facings,
            // 0.9 for negative ones) and the sign of distance.
            if(facing == EnumFacing.UP) {
                // The fast style draws quads that span the whole block, 0 to 1 across the beam,
                // and relies on its two textures for the beam's shape. The other style builds
                // narrow untextured strips instead.
                if(te.fastRender) {
                    // This branch switches back the texture state set before the facing checks and
                    // restores it at its end. The shared teardown therefore sees the same state
                    // after either style.
                    GlStateManager.func_179098_w();
                    // A new ResourceLocation is built on every call for each of the two layer
                    // textures.
                    this.func_147499_a(new ResourceLocation("lasermod", "textures/blocks/laser2.png"));
                    // This format is paired with vertices that supply position, texture
                    // coordinates and color, in that order. The element calls on each vertex have
                    // to match the format begun here.
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181709_i);
                    // Texture u goes from 0 at the beam's start to 1 at its far end, and v from 0
                    // to 1 across it. The texture is therefore stretched over the whole length
                    // whatever the distance.
                    buffer.func_181662_b(x,y+0.1f,z+0.5).func_187315_a(0,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x,y+distance,z+0.5).func_187315_a(1,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+1,y+distance,z+0.5).func_187315_a(1,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+1,y+0.1f,z+0.5).func_187315_a(0,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    tessellator.func_78381_a();
                    // Second quad of the tinted layer, turned 90 degrees about the beam axis into
                    // the x+0.5 plane. This keeps the beam visible when seen edge-on to the first
                    // quad.
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181709_i);
                    buffer.func_181662_b(x+0.5,y+0.1f,z).func_187315_a(0,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+distance,z).func_187315_a(1,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+distance,z+1).func_187315_a(1,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+0.1f,z+1).func_187315_a(0,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    tessellator.func_78381_a();
                    // The untinted laser1 layer repeats the same two quads with the same texture
                    // coordinates. It is drawn after the tinted layer, so it is blended on top of
                    // it.
                    this.func_147499_a(new ResourceLocation("lasermod", "textures/blocks/laser1.png"));
                    // Position-and-texture format, matching the vertices below, which set no
                    // color.
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181707_g);
                    buffer.func_181662_b(x,y+0.1f,z+0.5).func_187315_a(0,0).func_181675_d();
                    buffer.func_181662_b(x,y+distance,z+0.5).func_187315_a(1,0).func_181675_d();
                    buffer.func_181662_b(x+1,y+distance,z+0.5).func_187315_a(1,1).func_181675_d();
                    buffer.func_181662_b(x+1,y+0.1f,z+0.5).func_187315_a(0,1).func_181675_d();
                    tessellator.func_78381_a();
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181707_g);
                    buffer.func_181662_b(x+0.5,y+0.1f,z).func_187315_a(0,0).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+distance,z).func_187315_a(1,0).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+distance,z+1).func_187315_a(1,1).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+0.1f,z+1).func_187315_a(0,1).func_181675_d();
                    tessellator.func_78381_a();
                    // Restores the texture state that setup left, so the teardown is the same as
                    // after the thin style.
                    GlStateManager.func_179090_x();
                }
                else {
                    // Thin style: position-and-color format, with no texture coordinates for any
                    // vertex.
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181706_f);
                    buffer.func_181662_b(x+ll,y+0.1f,z+0.5).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+ll,y+distance,z+0.5).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+lr,y+distance,z+0.5).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+lr,y+0.1f,z+0.5).func_181666_a(r,g,b,a).func_181675_d();
                    tessellator.func_78381_a();
                    // Crossing strip in the x+0.5 plane. Together with the first strip in the
                    // z+0.5 plane, it gives the beam a plus-shaped cross section 0.05 blocks wide.
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181706_f);
                    buffer.func_181662_b(x+0.5,y+0.1f,z+ll).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+distance,z+ll).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+distance,z+lr).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+0.1f,z+lr).func_181666_a(r,g,b,a).func_181675_d();
                    tessellator.func_78381_a();
                }
            }
            else if(facing == EnumFacing.DOWN) {
                // DOWN mirrors UP: the beam starts at y+0.9, near the top of the block, and ends
                // at y-distance.
                if(te.fastRender) {
                    GlStateManager.func_179098_w();
                    this.func_147499_a(new ResourceLocation("lasermod", "textures/blocks/laser2.png"));
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181709_i);
                    buffer.func_181662_b(x,y+0.9f,z+0.5).func_187315_a(0,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x,y-distance,z+0.5).func_187315_a(1,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+1,y-distance,z+0.5).func_187315_a(1,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+1,y+0.9f,z+0.5).func_187315_a(0,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    tessellator.func_78381_a();
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181709_i);
                    buffer.func_181662_b(x+0.5,y+0.9f,z).func_187315_a(0,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+0.5,y-distance,z).func_187315_a(1,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+0.5,y-distance,z+1).func_187315_a(1,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+0.9f,z+1).func_187315_a(0,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    tessellator.func_78381_a();
                    this.func_147499_a(new ResourceLocation("lasermod", "textures/blocks/laser1.png"));
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181707_g);
                    buffer.func_181662_b(x,y+0.9f,z+0.5).func_187315_a(0,0).func_181675_d();
                    buffer.func_181662_b(x,y-distance,z+0.5).func_187315_a(1,0).func_181675_d();
                    buffer.func_181662_b(x+1,y-distance,z+0.5).func_187315_a(1,1).func_181675_d();
                    buffer.func_181662_b(x+1,y+0.9f,z+0.5).func_187315_a(0,1).func_181675_d();
                    tessellator.func_78381_a();
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181707_g);
                    buffer.func_181662_b(x+0.5,y+0.9f,z).func_187315_a(0,0).func_181675_d();
                    buffer.func_181662_b(x+0.5,y-distance,z).func_187315_a(1,0).func_181675_d();
                    buffer.func_181662_b(x+0.5,y-distance,z+1).func_187315_a(1,1).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+0.9f,z+1).func_187315_a(0,1).func_181675_d();
                    tessellator.func_78381_a();
                    GlStateManager.func_179090_x();
                }
                else {
                    // The same thin cross as UP, but extending downward from y+0.9.
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181706_f);
                    buffer.func_181662_b(x+ll,y+0.9f,z+0.5).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+ll,y-distance,z+0.5).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+lr,y-distance,z+0.5).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+lr,y+0.9f,z+0.5).func_181666_a(r,g,b,a).func_181675_d();
                    tessellator.func_78381_a();
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181706_f);
                    buffer.func_181662_b(x+0.5,y+0.9f,z+ll).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+0.5,y-distance,z+ll).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+0.5,y-distance,z+lr).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+0.9f,z+lr).func_181666_a(r,g,b,a).func_181675_d();
                    tessellator.func_78381_a();
                }
            }
            else if(facing == EnumFacing.NORTH) {
                // For horizontal facings, the fast quads lie in the vertical x+0.5 plane and the
                // horizontal y+0.5 plane. Each spans a full block across the beam.
                if(te.fastRender) {
                    GlStateManager.func_179098_w();
                    this.func_147499_a(new ResourceLocation("lasermod", "textures/blocks/laser2.png"));
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181709_i);
                    buffer.func_181662_b(x+0.5,y,z+0.9f).func_187315_a(0,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+0.5,y,z-distance).func_187315_a(1,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+1,z-distance).func_187315_a(1,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+1,z+0.9f).func_187315_a(0,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    tessellator.func_78381_a();
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181709_i);
                    buffer.func_181662_b(x,y+0.5,z+0.9f).func_187315_a(0,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x,y+0.5,z-distance).func_187315_a(1,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+1,y+0.5,z-distance).func_187315_a(1,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+1,y+0.5,z+0.9f).func_187315_a(0,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    tessellator.func_78381_a();
                    this.func_147499_a(new ResourceLocation("lasermod", "textures/blocks/laser1.png"));
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181707_g);
                    buffer.func_181662_b(x+0.5,y,z+0.9f).func_187315_a(0,0).func_181675_d();
                    buffer.func_181662_b(x+0.5,y,z-distance).func_187315_a(1,0).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+1,z-distance).func_187315_a(1,1).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+1,z+0.9f).func_187315_a(0,1).func_181675_d();
                    tessellator.func_78381_a();
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181707_g);
                    buffer.func_181662_b(x,y+0.5,z+0.9f).func_187315_a(0,0).func_181675_d();
                    buffer.func_181662_b(x,y+0.5,z-distance).func_187315_a(1,0).func_181675_d();
                    buffer.func_181662_b(x+1,y+0.5,z-distance).func_187315_a(1,1).func_181675_d();
                    buffer.func_181662_b(x+1,y+0.5,z+0.9f).func_187315_a(0,1).func_181675_d();
                    tessellator.func_78381_a();
                    GlStateManager.func_179090_x();
                }
                else {
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181706_f);
                    // Thin NORTH strips: the first is horizontal at y+0.5 and the second vertical
                    // at x+0.5. Each is 0.05 wide around the beam's centre line.
                    buffer.func_181662_b(x+ll,y+0.5,z+0.9f).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+ll,y+0.5,z-distance).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+lr,y+0.5,z-distance).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+lr,y+0.5,z+0.9f).func_181666_a(r,g,b,a).func_181675_d();
                    tessellator.func_78381_a();
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181706_f);
                    buffer.func_181662_b(x+0.5,y+ll,z+0.9f).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+ll,z-distance).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+lr,z-distance).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+lr,z+0.9f).func_181666_a(r,g,b,a).func_181675_d();
                    tessellator.func_78381_a();
                }
            }

            else if(facing == EnumFacing.SOUTH) {
                if(te.fastRender) {
                    GlStateManager.func_179098_w();
                    this.func_147499_a(new ResourceLocation("lasermod", "textures/blocks/laser2.png"));
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181709_i);
                    buffer.func_181662_b(x+0.5,y,z+0.1f).func_187315_a(0,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+0.5,y,z+distance).func_187315_a(1,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+1,z+distance).func_187315_a(1,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+1,z+0.1f).func_187315_a(0,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    tessellator.func_78381_a();
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181709_i);
                    buffer.func_181662_b(x,y+0.5,z+0.1f).func_187315_a(0,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x,y+0.5,z+distance).func_187315_a(1,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+1,y+0.5,z+distance).func_187315_a(1,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+1,y+0.5,z+0.1f).func_187315_a(0,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    tessellator.func_78381_a();
                    this.func_147499_a(new ResourceLocation("lasermod", "textures/blocks/laser1.png"));
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181707_g);
                    buffer.func_181662_b(x+0.5,y,z+0.1f).func_187315_a(0,0).func_181675_d();
                    buffer.func_181662_b(x+0.5,y,z+distance).func_187315_a(1,0).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+1,z+distance).func_187315_a(1,1).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+1,z+0.1f).func_187315_a(0,1).func_181675_d();
                    tessellator.func_78381_a();
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181707_g);
                    buffer.func_181662_b(x,y+0.5,z+0.1f).func_187315_a(0,0).func_181675_d();
                    buffer.func_181662_b(x,y+0.5,z+distance).func_187315_a(1,0).func_181675_d();
                    buffer.func_181662_b(x+1,y+0.5,z+distance).func_187315_a(1,1).func_181675_d();
                    buffer.func_181662_b(x+1,y+0.5,z+0.1f).func_187315_a(0,1).func_181675_d();
                    tessellator.func_78381_a();
                    GlStateManager.func_179090_x();
                }
                else {
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181706_f);
                    buffer.func_181662_b(x+ll,y+0.5,z+0.1f).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+ll,y+0.5,z+distance).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+lr,y+0.5,z+distance).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+lr,y+0.5,z+0.1f).func_181666_a(r,g,b,a).func_181675_d();
                    tessellator.func_78381_a();
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181706_f);
                    buffer.func_181662_b(x+0.5,y+ll,z+0.1f).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+ll,z+distance).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+lr,z+distance).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+0.5,y+lr,z+0.1f).func_181666_a(r,g,b,a).func_181675_d();
                    tessellator.func_78381_a();
                }
            }

            else if(facing == EnumFacing.WEST) {
                if(te.fastRender) {
                    GlStateManager.func_179098_w();
                    this.func_147499_a(new ResourceLocation("lasermod", "textures/blocks/laser2.png"));
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181709_i);
                    buffer.func_181662_b(x+0.9f,y,z+0.5).func_187315_a(0,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x-distance,y,z+0.5).func_187315_a(1,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x-distance,y+1,z+0.5).func_187315_a(1,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+0.9f,y+1,z+0.5).func_187315_a(0,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    tessellator.func_78381_a();
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181709_i);
                    buffer.func_181662_b(x+0.9f,y+0.5,z).func_187315_a(0,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x-distance,y+0.5,z).func_187315_a(1,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x-distance,y+0.5,z+1).func_187315_a(1,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+0.9f,y+0.5,z+1).func_187315_a(0,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    tessellator.func_78381_a();
                    this.func_147499_a(new ResourceLocation("lasermod", "textures/blocks/laser1.png"));
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181707_g);
                    buffer.func_181662_b(x+0.9f,y,z+0.5).func_187315_a(0,0).func_181675_d();
                    buffer.func_181662_b(x-distance,y,z+0.5).func_187315_a(1,0).func_181675_d();
                    buffer.func_181662_b(x-distance,y+1,z+0.5).func_187315_a(1,1).func_181675_d();
                    buffer.func_181662_b(x+0.9f,y+1,z+0.5).func_187315_a(0,1).func_181675_d();
                    tessellator.func_78381_a();
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181707_g);
                    buffer.func_181662_b(x+0.9f,y+0.5,z).func_187315_a(0,0).func_181675_d();
                    buffer.func_181662_b(x-distance,y+0.5,z).func_187315_a(1,0).func_181675_d();
                    buffer.func_181662_b(x-distance,y+0.5,z+1).func_187315_a(1,1).func_181675_d();
                    buffer.func_181662_b(x+0.9f,y+0.5,z+1).func_187315_a(0,1).func_181675_d();
                    tessellator.func_78381_a();
                    GlStateManager.func_179090_x();
                }
                else {
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181706_f);
                    // Thin WEST strips: first a horizontal strip at y+0.5 spanning z+0.475 to
                    // z+0.525, then a vertical one at z+0.5 spanning the same range in y.
                    buffer.func_181662_b(x+0.9f,y+0.5,z+ll).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x-distance,y+0.5,z+ll).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x-distance,y+0.5,z+lr).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+0.9f,y+0.5,z+lr).func_181666_a(r,g,b,a).func_181675_d();
                    tessellator.func_78381_a();
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181706_f);
                    buffer.func_181662_b(x+0.9f,y+ll,z+0.5).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x-distance,y+ll,z+0.5).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x-distance,y+lr,z+0.5).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+0.9f,y+lr,z+0.5).func_181666_a(r,g,b,a).func_181675_d();
                    tessellator.func_78381_a();
                }
            }

            else if(facing == EnumFacing.EAST) {
                if(te.fastRender) {
                    GlStateManager.func_179098_w();
                    this.func_147499_a(new ResourceLocation("lasermod", "textures/blocks/laser2.png"));
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181709_i);
                    buffer.func_181662_b(x+0.1f,y,z+0.5).func_187315_a(0,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+distance,y,z+0.5).func_187315_a(1,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+distance,y+1,z+0.5).func_187315_a(1,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+0.1f,y+1,z+0.5).func_187315_a(0,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    tessellator.func_78381_a();
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181709_i);
                    buffer.func_181662_b(x+0.1f,y+0.5,z).func_187315_a(0,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+distance,y+0.5,z).func_187315_a(1,0).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+distance,y+0.5,z+1).func_187315_a(1,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    buffer.func_181662_b(x+0.1f,y+0.5,z+1).func_187315_a(0,1).func_181666_a(r,g,b,0.5f).func_181675_d();
                    tessellator.func_78381_a();
                    this.func_147499_a(new ResourceLocation("lasermod", "textures/blocks/laser1.png"));
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181707_g);
                    buffer.func_181662_b(x+0.1f,y,z+0.5).func_187315_a(0,0).func_181675_d();
                    buffer.func_181662_b(x+distance,y,z+0.5).func_187315_a(1,0).func_181675_d();
                    buffer.func_181662_b(x+distance,y+1,z+0.5).func_187315_a(1,1).func_181675_d();
                    buffer.func_181662_b(x+0.1f,y+1,z+0.5).func_187315_a(0,1).func_181675_d();
                    tessellator.func_78381_a();
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181707_g);
                    buffer.func_181662_b(x+0.1f,y+0.5,z).func_187315_a(0,0).func_181675_d();
                    buffer.func_181662_b(x+distance,y+0.5,z).func_187315_a(1,0).func_181675_d();
                    buffer.func_181662_b(x+distance,y+0.5,z+1).func_187315_a(1,1).func_181675_d();
                    buffer.func_181662_b(x+0.1f,y+0.5,z+1).func_187315_a(0,1).func_181675_d();
                    tessellator.func_78381_a();
                    // As at the end of every fast branch, this restores the texture state left by
                    // setup.
                    GlStateManager.func_179090_x();
                }
                else {
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181706_f);
                    buffer.func_181662_b(x+0.1f,y+0.5,z+ll).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+distance,y+0.5,z+ll).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+distance,y+0.5,z+lr).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+0.1f,y+0.5,z+lr).func_181666_a(r,g,b,a).func_181675_d();
                    tessellator.func_78381_a();
                    buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181706_f);
                    buffer.func_181662_b(x+0.1f,y+ll,z+0.5).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+distance,y+ll,z+0.5).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+distance,y+lr,z+0.5).func_181666_a(r,g,b,a).func_181675_d();
                    buffer.func_181662_b(x+0.1f,y+lr,z+0.5).func_181666_a(r,g,b,a).func_181675_d();
                    tessellator.func_78381_a();
                }
            }

            // Teardown shared by all six facings and both styles. It runs only after a branch has
            // drawn, and its calls pair with the setup calls made before the branches.
            GlStateManager.func_179121_F();
        GlStateManager.func_179084_k();
        GlStateManager.func_179118_c();
        GlStateManager.func_179145_e();
        GlStateManager.func_179098_w();
        GlStateManager.func_179089_o();
        GlStateManager.func_179132_a(true);
        }
    }
    /**
     * Returns true for every laser tile entity, whatever its power, facing or distance.
     */
    @Override
    public boolean func_188185_a(TileEntityLaser te)
    {
        return true;
    }
    /**
     * A true result lets render draw the beam. A laser not marked Invisible always gets true; an
     * Invisible one gets true only under the condition checked below.
     */
    public boolean shouldRenderAsInvisible(TileEntityLaser te)
    {
        // Invisible lasers depend on the local client player, so the result can differ between
        // clients for the same tile entity.
        if(te.Invisible)
        {
            EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
            // Both conditions are needed: IRGlasses in the head slot, and the game setting
            // field_74320_O equal to 0. If either is missing, an Invisible laser's beam is not
            // drawn.
            if(player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ModItems.IRGlasses && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
            {
                return true;
            }
            else
                return false;
        }
        else
        {
            // Lasers not marked Invisible are drawn for every player, with no equipment check.
            return true;
        }
    }
}
