/*
 * Draws the holographic projector's display, but only while the tile entity reports power. It
 * first draws four textured quads that rise outward from the block's sides. Then, depending on the
 * tile's mode flags, it draws a player model, one line of text, three extra lines when the
 * moreLines upgrade is present, and a floating item. Text passes through the shared placeholder
 * expander and then StringCommands, which fills {Name}, {Tool}, {ToolMaterial} and {MiningLevel}
 * from the stack that te.getItem(0) returns. Depth writes are off for the overlays and switched
 * back on at the end.
 */
package EVMEVO.LaserMod.tileentity.render;

import EVMEVO.LaserMod.block.BlockLaserProjector;
import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.tileentity.TileEntityLaserProjector;
import EVMEVO.LaserMod.utils.TileEntityUtils;
import EVMEVO.LaserMod.utils.Utils;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

public class TileEntityLaserProjectorRenderer extends TileEntitySpecialRenderer<TileEntityLaserProjector>
{
	/**
	 * Holds the formatted hovering text from the latest frame.
	 */
	private String text;
	// Kept for the renderer's life, so its parts compile their display lists once instead of every frame.
	private final ModelPlayer player = new ModelPlayer(1,false);


	@Override
	@SideOnly(Side.CLIENT)
	public void func_192841_a(TileEntityLaserProjector te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) 
	{
		
		IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v());
			// Returns early when the block here is not the projector, so FACING is only read from
			// the projector's own state.
			if(state.func_177230_c() != ModBlocks.LaserHoloProjector)
				return;
		EnumFacing facing = state.func_177229_b(BlockLaserProjector.FACING);
		text = new TextComponentString(te.getHoveringText()).func_150254_d();
		
		

		if(te.isPowered)
		{
			// Lifts the beam quads 0.4 above the block; the lift is removed again before the
			// overlays, which take their heights from the tile's own height setting.
			y+=0.4F;
			
			GlStateManager.func_179147_l();
			GlStateManager.func_179140_f();
			GlStateManager.func_179098_w();
			GlStateManager.func_179141_d();
			GlStateManager.func_179094_E();
			// Culling is off so the sloped quads show from both sides.
			GlStateManager.func_179129_p();
			func_147499_a(new ResourceLocation("lasermod", "textures/blocks/laser_projector.png"));
			
			
			Tessellator tessellator = Tessellator.func_178181_a();
			BufferBuilder buffer = tessellator.func_178180_c();
			 
			// Quads with position and texture coordinates; each of the four below slopes outward
			// from one side of the block.
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
			// Each quad runs from a top edge 0.6 up and 0.1 outside one side of the block down to
			// an edge 0.4 inside that side at beam height; this first one spans z - 0.1 to z + 0.4
			// on the north side.
			buffer.func_181662_b(x+0.2  , y + 0.6, z - 0.1).func_187315_a(0, 0).func_181675_d();
			buffer.func_181662_b(x+0.8  , y + 0.6, z - 0.1).func_187315_a(1, 0).func_181675_d();
			buffer.func_181662_b(x+0.8  , y, z + 0.4).func_187315_a(1, 1).func_181675_d();
			buffer.func_181662_b(x+0.2  , y, z + 0.4).func_187315_a(0, 1).func_181675_d();
			tessellator.func_78381_a();
			
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
			buffer.func_181662_b(x+0.2  , y + 0.6, z + 1.1).func_187315_a(0, 0).func_181675_d();
			buffer.func_181662_b(x+0.8  , y + 0.6, z + 1.1).func_187315_a(1, 0).func_181675_d();
			buffer.func_181662_b(x+0.8  , y, z + 0.6).func_187315_a(1, 1).func_181675_d();
			buffer.func_181662_b(x+0.2  , y, z + 0.6).func_187315_a(0, 1).func_181675_d();
			tessellator.func_78381_a();
			
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
			buffer.func_181662_b(x-0.1  , y + 0.6, z + 0.2).func_187315_a(0, 0).func_181675_d();
			buffer.func_181662_b(x-0.1  , y + 0.6, z + 0.8).func_187315_a(1, 0).func_181675_d();
			buffer.func_181662_b(x+0.4  , y, z + 0.8).func_187315_a(1, 1).func_181675_d();
			buffer.func_181662_b(x+0.4  , y, z + 0.2).func_187315_a(0, 1).func_181675_d();
			tessellator.func_78381_a();
			
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
			buffer.func_181662_b(x+1.1  , y + 0.6, z + 0.2).func_187315_a(0, 0).func_181675_d();
			buffer.func_181662_b(x+1.1  , y + 0.6, z + 0.8).func_187315_a(1, 0).func_181675_d();
			buffer.func_181662_b(x+0.6  , y, z + 0.8).func_187315_a(1, 1).func_181675_d();
			buffer.func_181662_b(x+0.6  , y, z + 0.2).func_187315_a(0, 1).func_181675_d();
			tessellator.func_78381_a();
			
			
			// Pops the beam matrix and undoes the blend, alpha, lighting and culling switches made
			// for the quads, then turns blending back on for the overlays.
			GlStateManager.func_179121_F();
			GlStateManager.func_179084_k();
			GlStateManager.func_179118_c();
			GlStateManager.func_179145_e();
			GlStateManager.func_179089_o();
			GlStateManager.func_179147_l();
			// Depth writes stay off and blending on for the player model and text, so those overlays
			// do not hide each other; both are put back at the end.
			GlStateManager.func_179132_a(false);

			// Removes the beam lift so the overlays below are placed from the block's own y.
			y-=0.4F;
			if(te.Player)
			{
				GlStateManager.func_179094_E();
				// The attribute push and pop stop GL state that the model changes from carrying
				// into the text and item passes.
				GlStateManager.func_179123_a();
				func_147499_a(new ResourceLocation("lasermod", "textures/render/SampleUser.png"));
				player.func_178719_a(true);
				// The model takes its pose arguments from the local player entity, while the
				// texture bound above is a fixed image rather than that player's skin; it is drawn
				// twice, first at scale 5 and then at scale 0.
				player.func_78088_a(Minecraft.func_71410_x().field_71439_g, 0F, 0F, partialTicks, 0F, 0F, 5F);
				player.func_78088_a(Minecraft.func_71410_x().field_71439_g, 1F, 1F, 1.0F, 0F, 0F, 0F);
				
				GlStateManager.func_179099_b();
				GlStateManager.func_179121_F();
			}
			
			if(te.TextMode)
			{
				// The lightmap is off while the line is drawn, so block light does not darken the
				// text, and it is switched back on afterwards.
				func_190053_a(true);
				String s = te.getHoveringText();
				// Shared placeholders are expanded first, then the ones filled from the stack in
				// slot 0.
				s = TileEntityUtils.StringCommands(s);
				s = StringCommands(s, te.getItem(0));
				this.renderString(s, 0f, te, x,y,z);		

				func_190053_a(false);
			}
			GlStateManager.func_179094_E();
			if(te.isUpgradeFound("moreLines"))
			{
				GlStateManager.func_179094_E();
				
				float h = 0f;
				// In item mode the extra lines drop by a further 0.3 times the display height:
				// with a height of 1, the first line's offset is -0.15 - 0.3 = -0.45.
				if(te.ItemMode)
					h=0.3f;
				// Expects getMoreStrings to hold at least three entries; each line sits 0.12 below
				// the one before it.
				String s1 = te.getMoreStrings()[0];
				s1 = TileEntityUtils.StringCommands(s1);
				s1 = StringCommands(s1, te.getItem(0));
				this.renderString(s1, -0.15f-(h*te.getHeight()), te, x,y,z);
				
				String s2 = te.getMoreStrings()[1];
				s2 = TileEntityUtils.StringCommands(s2);
				s2 = StringCommands(s2, te.getItem(0));
				this.renderString(s2, -0.27f-(h*te.getHeight()), te, x,y,z);
				
				String s3 = te.getMoreStrings()[2];
				s3 = TileEntityUtils.StringCommands(s3);
				s3 = StringCommands(s3, te.getItem(0));
				this.renderString(s3, -0.39f-(h*te.getHeight()), te, x,y,z);
				GlStateManager.func_179121_F();
			}
			// Closes the push made before the upgrade check, which wraps only the extra lines.
			GlStateManager.func_179121_F();
			
			if(te.ItemMode)			
			{
				ItemStack item = te.handler.getStackInSlot(0);
				// Item scale and lift both follow the tile's settings: a scale of 1 gives 0.89,
				// and a height of 1 lifts the item's center 1.2 above the block.
				float scale = 0.89f*te.getScale();
				float height = 1.2f*te.getHeight();
				GlStateManager.func_179094_E();
				GlStateManager.func_179140_f();
				GlStateManager.func_179141_d();
				// Depth writes come back on for the item so that its own faces hide each other
				// correctly.
				GlStateManager.func_179132_a(true);

				// Block items spin about Y by the tile's rotation plus its custom rotation and sit
				// 0.685 up. Other items spin by the rotation alone and are tipped 90 degrees about
				// X.
				if(item.func_77973_b() instanceof ItemBlock)
				{
					GlStateManager.func_179137_b(x, y, z);
					GlStateManager.func_179137_b(0.5, height, 0.5);
					GlStateManager.func_179114_b(0.0F + te.getRot() + te.getCustomRot(), 0.0F, 1.0F, 0.0F);
					GlStateManager.func_179137_b(-0.5, -0.5, -0.5);
					GlStateManager.func_179114_b(0.0F, 1.0F, 0.0F, 0.0F);
					GlStateManager.func_179137_b(0.5, 0.685, 0.5);
				}
				else
				{
					GlStateManager.func_179137_b(x, y, z);
					GlStateManager.func_179137_b(0.5, height+0.11, 0.5);
					GlStateManager.func_179114_b(0.0F + te.getRot(), 0.0F, 1.0F, 0.0F);
					GlStateManager.func_179137_b(-0.5, -0.5, -0.5);
					GlStateManager.func_179114_b(90.0F, 1.0F, 0.0F, 0.0F);
					GlStateManager.func_179137_b(0.5, 0.5, -0.53125);
				}
				
				GlStateManager.func_179152_a(scale, scale, scale);
				// The attribute save and standard item lighting wrap only the item draw, so its
				// lighting setup does not carry into the final restore.
				GlStateManager.func_179123_a();
				RenderHelper.func_74519_b();
				TileEntityUtils.renderItem(item, ItemCameraTransforms.TransformType.FIXED, 0.5f);
				RenderHelper.func_74518_a();
				GlStateManager.func_179099_b();
				GlStateManager.func_179145_e();
				GlStateManager.func_179121_F();
			}
			// Final restore for the powered pass: blending off and depth writes on again.
			GlStateManager.func_179084_k();
			GlStateManager.func_179132_a(true);
		}
		
	}

	/**
	 * Fills placeholders from the stack, and an empty stack leaves the text unchanged. For block
	 * items, {Tool} becomes the harvest tool of the state built from the stack's metadata, but
	 * only when one is set, and {MiningLevel} becomes that state's harvest level. For tools,
	 * {Tool} becomes the tool-class set's string form, such as [pickaxe].
	 */
	private static String StringCommands(String s, ItemStack stack)
	{
		if(!stack.func_190926_b())
		{

			if(s.contains("{Name}"))
				s = s.replace("{Name}",stack.func_82833_r());
			if(stack.func_77973_b() instanceof ItemBlock)
			{	
				ItemBlock block = (ItemBlock)stack.func_77973_b();
				IBlockState state = block.func_179223_d().func_176203_a(block.getMetadata(stack));
				String replString = null;
				if(s.contains("{Tool}"))
				{
					replString = block.func_179223_d().getHarvestTool(state);
					if(replString != null)
						s = s.replace("{Tool}", replString);
				}
				if(s.contains("{MiningLevel}"))
				{
					replString = block.func_179223_d().getHarvestLevel(state)+"";
					if(replString != null)
						s = s.replace("{MiningLevel}", replString);
				}
				
				
			}
			if(stack.func_77973_b() instanceof ItemTool)
			{
				// In the mining-level loop below, the first pass replaces every occurrence, so
				// only the first class the set yields decides the value.
				ItemTool tool = (ItemTool)stack.func_77973_b();
				if(s.contains("{Tool}"))
					s = s.replace("{Tool}", tool.getToolClasses(stack)+"");
				
				if(s.contains("{ToolMaterial}"))
					s = s.replace("{ToolMaterial}", tool.func_77861_e());
				
				// The mining level is taken for the tool's own class against the default stone state
				// for the local player.
				if(s.contains("{MiningLevel}"))
					for(String toolClass : tool.getToolClasses(stack))
						s = s.replace("{MiningLevel}", tool.getHarvestLevel(stack, toolClass, Minecraft.func_71410_x().field_71439_g,Blocks.field_150348_b.func_176223_P())+"");
				
			}
		}
		return s;
	}
	
	/**
	 * Draws one line centered above the block. Its height is 1.5 times the tile's height plus the
	 * offset h, and its scale is te.getScale() / 96, since 0.010416667 is 1/96.
	 */
	private void renderString(String s, float h, TileEntityLaserProjector te, double x, double y, double z)
	{
		IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v());
		
		EnumFacing facing = state.func_177229_b(BlockLaserProjector.FACING);
		float scale = 0.010416667f*te.getScale();
		float height = 1.5f*te.getHeight()+h;
		GlStateManager.func_179094_E();
		GlStateManager.func_179129_p();
		GlStateManager.func_179140_f();
		FontRenderer fontrenderer = this.func_147498_b();
		GlStateManager.func_179137_b(x+0.5, y+height, z+0.5);
		// The negative Y scale flips the font's downward-growing y so the text reads upright.
		GlStateManager.func_179152_a(scale, -scale, scale);
		// With the rotate-lines option, the text turns with the item's rotation. Otherwise north
		// and south use the opposite side's angle (NORTH becomes SOUTH, 0 degrees), and west and
		// east use their own (EAST gives 270), each plus the custom rotation.
		if(te.doesMoreLinesRot()){
			GlStateManager.func_179114_b(0.0F + te.getRot(), 0.0F, 1.0F, 0.0F);
		}else{
			if(facing != EnumFacing.WEST && facing != EnumFacing.EAST)
				GlStateManager.func_179114_b(0.0F + facing.func_176734_d().func_185119_l() + te.getCustomRot(), 0.0F, 1.0F, 0.0F);
			else
				GlStateManager.func_179114_b(0.0F + facing.func_185119_l() + te.getCustomRot(), 0.0F, 1.0F, 0.0F);
		}
		
		// Depth writes are off while drawing, so the glyph quads write no depth and hide nothing
		// drawn after them.
		GlStateManager.func_179132_a(false);
		// An x of minus half the string width centers the line on the block's vertical axis.
		fontrenderer.func_78276_b(s, -fontrenderer.func_78256_a(s)/2, 5, Utils.getHexIntFromRGB(1, 1, 1));
		GlStateManager.func_179132_a(true);
		GlStateManager.func_179089_o();
		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}
}
