// Stand-in for Minecraft's IBlockState (net.minecraft.block.state.IBlockState): one block with one value per property.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface IBlockState {
	Collection<IProperty<?>> func_177227_a();

	ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();

	/** Value of the property; throws IllegalArgumentException if the block has no such property. */
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	/** The state with the property set; throws IllegalArgumentException for an unknown property or value. */
	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

	Block func_177230_c();

	/** Readable spelling of func_177230_c (item/ItemLaserToolBase). */
	Block getBlock();

	Material func_185904_a();

	float func_185887_b(World world, BlockPos pos);

	/** Readable spelling of func_185887_b (item/ItemLaserToolBase). */
	float getBlockHardness(World world, BlockPos pos);

	BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing facing);

	boolean func_185896_q();

	AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos);

	IBlockState func_185899_b(IBlockAccess world, BlockPos pos);
}
