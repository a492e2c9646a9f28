/*
 * Shows a laser tool placed in the station's first slot as an opened laser tool model with the
 * same color, turned to match the block's facing. Anything else in the slot draws nothing here.
 * The base renderer's own pass runs afterwards whenever the block check passes.
 */
package EVMEVO.LaserMod.tileentity.render;

import EVMEVO.LaserMod.block.BlockModStation;
import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.init.ModItems;
import EVMEVO.LaserMod.item.ItemLaserToolBase;
import EVMEVO.LaserMod.item.ItemLaserToolOpened;
import EVMEVO.LaserMod.tileentity.TileEntityModStation;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public class TileEntityModStationRender extends TileEntitySpecialRenderer<TileEntityModStation>
{
	@Override
	public void func_192841_a(TileEntityModStation te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) 
	{
		IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v());
			// Returns early when the block here is not the station, so FACING is only read from
			// the station's own state.
			if(state.func_177230_c() != ModBlocks.modStation)
				return;
		EnumFacing facing = state.func_177229_b(BlockModStation.FACING);
		ItemStack stack = te.handler.getStackInSlot(0);
		if(stack.func_77973_b() instanceof ItemLaserToolBase)
		{
			ItemLaserToolBase item = (ItemLaserToolBase)stack.func_77973_b();
			float scale = 0.5f;
			float height = 0.1f;
			GlStateManager.func_179094_E();
			GlStateManager.func_179137_b(x, y, z);
			GlStateManager.func_179137_b(0.5, height+0.11, 0.5);
			// The facing turn is the horizontal index times -90, less 90: index 0 gives -90
			// degrees and index 1 gives -180.
			GlStateManager.func_179114_b(0.0F + facing.func_176736_b() * -90.0F -90, 0.0F, 1.0F, 0.0F);
			GlStateManager.func_179137_b(-0.5, -0.5, -0.5);
			// Tips the model 90 degrees about X, then shifts it 0.8 and 0.9 along the turned axes
			// before halving its size.
			GlStateManager.func_179114_b(90.0F, 1.0F, 0.0F, 0.0F);
			GlStateManager.func_179137_b(0.8, 0.9, -0.53125);
			
			GlStateManager.func_179152_a(scale, scale, scale);
			GlStateManager.func_179123_a();
			RenderHelper.func_74519_b();
			
			// A new opened-tool stack is built every frame and given the stored tool's color; the
			// stack returned by setColor is the one that gets drawn.
			ItemStack stackDisplay = new ItemStack(ModItems.LaserToolOpen);
			ItemLaserToolOpened itemDisplay = (ItemLaserToolOpened)stackDisplay.func_77973_b();
			stackDisplay = itemDisplay.setColor(stackDisplay, item.getColor(stack));
			
			// Drawn with the FIXED transform, inside standard item lighting and an attribute save
			// that are both undone before the pop.
			Minecraft.func_71410_x().func_175599_af().func_181564_a(stackDisplay, ItemCameraTransforms.TransformType.FIXED);
			RenderHelper.func_74518_a();
			GlStateManager.func_179099_b();
			GlStateManager.func_179121_F();
		}
		super.func_192841_a(te, x, y, z, partialTicks, destroyStage, alpha);
	}

}
