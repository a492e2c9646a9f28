/*
 * Draws a charge column inside the charger, whose height follows the fraction of stored charge,
 * and the tool held in slot 1 above it. Both are placed in a frame turned by the block's FACING
 * about its centre, so they keep the same position relative to the block's front. Each part has
 * its own matrix push and pop. The item is drawn between an attribute push and pop, with standard
 * item lighting switched on only around the item render.
 */
package EVMEVO.LaserMod.tileentity.render;

import EVMEVO.LaserMod.block.BlockLaserToolCharger;
import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.item.ItemLaserToolBase;
import EVMEVO.LaserMod.tileentity.TileEntityLaserToolCharger;
import EVMEVO.LaserMod.tileentity.render.model.ModelCube;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import java.util.HashMap;
import java.util.Map;

public class TileEntityToolChargerRender extends TileEntitySpecialRenderer<TileEntityLaserToolCharger> {

	// One model per column height, so each column compiles its display list once instead of every frame.
	private final Map<Integer, ModelCube> models = new HashMap<Integer, ModelCube>();

	@Override
	public void func_192841_a(TileEntityLaserToolCharger te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		
		World world =  te.func_145831_w();
		BlockPos pos = te.func_174877_v();
		IBlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		
		if (block != ModBlocks.toolCharger)
			return;
		EnumFacing facing = state.func_177229_b(BlockLaserToolCharger.FACING);
		// === [ FL Rendering ]
		
		
		if (te.getStored() != 0 && Math.floor((13) * ((double) te.getStored() / (double) te.getMaxStored())) > 0) {
			GlStateManager.func_179094_E();
			
			GlStateManager.func_179089_o();
			GlStateManager.func_179147_l();
			
			func_147499_a(new ResourceLocation("lasermod", "textures/blocks/redstone_fluid_static.png"));
	        
	        ModelCube model = models.computeIfAbsent((int) Math.floor((13) * ((double) te.getStored() / (double) te.getMaxStored())), h -> new ModelCube(1f,1f,1f, 6, h, 6));
	        
	        GlStateManager.func_179137_b(x, y, z);
			GlStateManager.func_179137_b(.5, .5, .5);
	        GlStateManager.func_179114_b (facing.func_176736_b() * -90f - 90f, 0f, 1f, 0f);
	        GlStateManager.func_179137_b(0.5449999999999999, -.871, -0.14500000000000002);
	        
	        // A scale of 0.8 makes one model unit 0.8 * 0.0625 = 0.05 block, so the column is 0.3
	        // block across and at most 0.65 block tall.
	        model.render(.8F);
	        
	        GlStateManager.func_179084_k();
	        
			GlStateManager.func_179121_F();
		}
		
		// === [ ITEM Rendering ]

		if(te.handler.getStackInSlot(1) != ItemStack.field_190927_a) {
			
			ItemStack item = te.handler.getStackInSlot(1);
			
			
			float scale = 1.7f;
			float height = 0.5f;
			
			
			GlStateManager.func_179094_E();

			// Only tool items are drawn; for any other item the matrix push and pop below enclose
			// nothing.
			if(item.func_77973_b() instanceof ItemLaserToolBase) {
				if(item.func_77973_b() instanceof ItemBlock) {
					GlStateManager.func_179137_b(x, y, z);
					GlStateManager.func_179137_b(.5, height, .5);
					GlStateManager.func_179114_b (facing.func_176736_b() * -90f - 90f, 0f, 1f, 0f);
					GlStateManager.func_179114_b (0f, 0f, 1f, 0f);
			        GlStateManager.func_179137_b(-0.5, -0.5, -0.5);
			        GlStateManager.func_179114_b (0f, 1f, 0f, 0f);
			        GlStateManager.func_179137_b(.5, .685, .5);
		        } else {
		        	GlStateManager.func_179137_b(x, y, z);
		        	GlStateManager.func_179137_b(.5, height + .11, .5);
		        	GlStateManager.func_179114_b (facing.func_176736_b() * -90f - 90f, 0f, 1f, 0f);
		        	GlStateManager.func_179114_b (0f, 0f, 1f, 0f);
			        GlStateManager.func_179137_b(.35, -.58, .48);
			        GlStateManager.func_179114_b (90f, 0f, 1f, 0f);
			        GlStateManager.func_179137_b(.5, .5, -.53125);
		        }

		        // Scaling comes after the translations, so it enlarges the item about the point
		        // they reached.
		        GlStateManager.func_179152_a(scale, scale, scale);
		        
		        GlStateManager.func_179123_a();
		        RenderHelper.func_74519_b();
		        
		        
		        // The third-person right-hand transform from the item's model sets its final pose
		        // within this frame.
		        Minecraft.func_71410_x().func_175599_af().func_181564_a(item, ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND);
		        RenderHelper.func_74518_a();
		        GlStateManager.func_179099_b();
			}
	        
			GlStateManager.func_179121_F();
		}
		
		super.func_192841_a(te, x, y, z, partialTicks, destroyStage, alpha);
	}
}
