package EVMEVO.LaserMod.utils;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityUtils {

	/**
	 * Marks the tile entity dirty and tells the world its block changed, so the client gets the
	 * tile's update packet.
	 */
	public static void syncToClient(TileEntity te) {
		// Marking dirty flags the chunk as changed so the tile's new data is saved.
		te.func_70296_d();
		World world = te.func_145831_w();
		if (world != null) {
			IBlockState state = world.func_180495_p(te.func_174877_v());
			// Passing the same state as old and new leaves the block as it is; the call serves
			// only to trigger the update.
			world.func_184138_a(te.func_174877_v(), state, state, 3);
		}
	}

	/**
	 * The placeholders of a projector text that need no item. The item ones ({Name}, {Tool},
	 * {ToolMaterial}, {MiningLevel}) are filled by the projector's renderer afterwards; none other
	 * is known, so the text comes back unchanged.
	 */
	public static String StringCommands(String s) {
		return s;
	}

	/** Renders the stack in the given transform at the current matrix, with the given alpha. */
	public static void renderItem(ItemStack stack, ItemCameraTransforms.TransformType type, float alpha) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, alpha);
		Minecraft.func_71410_x().func_175599_af().func_181564_a(stack, type);
		// Resets the tint to opaque white so later draws are not faded.
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179121_F();
	}

	/** Renders the stack scaled at the centre of the block whose corner is at x, y, z. */
	public static void renderItem(double x, double y, double z, ItemStack stack, float scale, float alpha) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x + 0.5D, y + 0.5D, z + 0.5D);
		GlStateManager.func_179152_a(scale, scale, scale);
		renderItem(stack, ItemCameraTransforms.TransformType.FIXED, alpha);
		GlStateManager.func_179121_F();
	}
}
