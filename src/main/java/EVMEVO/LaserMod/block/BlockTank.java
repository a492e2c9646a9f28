/*
 * Tank block whose stored state is only a horizontal facing. UP and DOWN are worked out from the
 * neighbours each time the actual state is requested. It builds a TileEntityTank for its position
 * and, unlike the other machines here, does nothing special on right-click.
 */
package EVMEVO.LaserMod.block;

import EVMEVO.LaserMod.MainMod;
import EVMEVO.LaserMod.tileentity.TileEntityTank;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A stackable tank; UP and DOWN tell whether a tank sits above or below and are only filled in the
 * actual state, the meta stores the facing alone.
 */
public class BlockTank extends Block implements ITileEntityProvider {
	public static final PropertyBool UP = PropertyBool.func_177716_a("up");
	public static final PropertyBool DOWN = PropertyBool.func_177716_a("down");
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

	public BlockTank(String id) {
		// Glass material, unlike the iron used by the other machines here.
		super(Material.field_151592_s);
		func_149663_c(id);
		setRegistryName(new ResourceLocation("lasermod", id));
		// UP and DOWN default to false, which is also what any state rebuilt from meta holds until
		// the actual state is computed.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(UP, false).func_177226_a(DOWN, false));
		func_149647_a(MainMod.blocks);
		func_149711_c(1.0F);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {FACING, UP, DOWN});
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		// Only the blocks directly above and below count, and any BlockTank instance qualifies.
		// Example: in a column of three tanks, the bottom one has UP true and DOWN false, the
		// middle one has both true, and the top one has UP false and DOWN true.
		return state.func_177226_a(UP, world.func_180495_p(pos.func_177984_a()).func_177230_c() instanceof BlockTank)
				.func_177226_a(DOWN, world.func_180495_p(pos.func_177977_b()).func_177230_c() instanceof BlockTank);
	}

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		// Faces the placer: a player looking north places it facing south.
		return func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// Only the facing is saved, as horizontal index 0 to 3; UP and DOWN never reach the meta.
		return state.func_177229_b(FACING).func_176736_b();
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// A meta outside 0 to 3 wraps by modulo 4: meta 6 reads as index 2, north.
		return func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityTank();
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityTank();
	}
}
