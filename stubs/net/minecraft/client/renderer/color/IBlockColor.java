// Stand-in for Minecraft's IBlockColor (net.minecraft.client.renderer.color.IBlockColor): tint of a block.
package net.minecraft.client.renderer.color;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockColor {
	/** colorMultiplier; world and pos may be null. */
	int func_186720_a(IBlockState state, IBlockAccess world, BlockPos pos, int tintIndex);
}
