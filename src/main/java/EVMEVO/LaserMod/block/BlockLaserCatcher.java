/*
 * Defines a block with a facing and an activated flag, both kept in the block state and packed
 * into one metadata number, that attaches a new TileEntityLaserCatcher at its position. The state
 * container registers the two properties, the constructor and placement set their starting values,
 * and the metadata pair converts a state to a number and back. Placement turns the block to the
 * reverse of a direction worked out from the placer, and the activated flag starts false.
 */
package EVMEVO.LaserMod.block;

import EVMEVO.LaserMod.MainMod;
import EVMEVO.LaserMod.tileentity.TileEntityLaserCatcher;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class BlockLaserCatcher extends Block implements ITileEntityProvider {
	/**
	 * Both properties are registered in func_180661_e, which the default-state, placement and
	 * metadata code below depend on.
	 */
	public static final PropertyBool ACTIVATED = PropertyBool.func_177716_a("activated");
	public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");
	private boolean doFaceRotationPlacement = false;
	private boolean ComparatorInputOveride = true;
	
	public BlockLaserCatcher(String id) {
		super(Material.field_151573_f);
		func_149663_c(id);
		setRegistryName(new ResourceLocation("lasermod",id));
		
		// The default state faces NORTH and is not activated, which matches meta 2.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(ACTIVATED, false));
		func_149647_a(MainMod.blocks);
		func_149752_b(10.0F);
		func_149711_c(1.0F);
		
	}
	
	public void setFaceRotationPlacement(boolean doFaceRotationPlacement) {
		this.doFaceRotationPlacement = doFaceRotationPlacement;
	}
	
	public void setComparatorInputOveride(boolean comparatorInputOveride) {
		ComparatorInputOveride = comparatorInputOveride;
	}
	
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {FACING, ACTIVATED});
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean func_149740_M(IBlockState state) {
		// Answers with the ACTIVATED flag of the given state, so only an activated catcher returns
		// true.
		return state.func_177229_b(ACTIVATED);
	}

	@Override
	public int func_180641_l(IBlockState blockState, World world, BlockPos pos) {
		// Always 15, whatever the state or position.
		return 15;
	}
	
	@SuppressWarnings("deprecation")
	protected static boolean canPlaceBlock(World worldIn, BlockPos pos, EnumFacing direction) {
		// Looks at the neighbour on the side opposite the given direction and asks whether its
		// face toward that direction is SOLID.
		BlockPos blockpos = pos.func_177972_a(direction.func_176734_d());
		IBlockState iblockstate = worldIn.func_180495_p(blockpos);
		boolean flag = iblockstate.func_193401_d(worldIn, blockpos, direction) == BlockFaceShape.SOLID;
		Block block = iblockstate.func_177230_c();

		// For UP, the neighbour passes either by its state's func_185896_q test or by a solid face
		// on a block that func_193384_b does not flag. Other directions need a solid face on a
		// block that func_193382_c does not flag.
		if (direction == EnumFacing.UP) {
			return iblockstate.func_185896_q() || !func_193384_b(block) && flag;
		} else {
			return !func_193382_c(block) && flag;
		}
	}
	
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		// Facing is the reverse of what func_190914_a derives from the position and placer. The
		// clicked side and hit point are ignored.
		return func_176223_P().func_177226_a(FACING, EnumFacing.func_190914_a(pos, placer).func_176734_d()).func_177226_a(ACTIVATED, false);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		EnumFacing facing = state.func_177229_b(FACING);
		// Meta is the facing ordinal, plus the number of facings while ACTIVATED, so it runs 0 to
		// 11; NORTH (ordinal 2) gives 2, or 8 when activated.
		int meta = (state.func_177229_b(ACTIVATED) ? EnumFacing.values().length : 0) + facing.ordinal(); 
		return meta;
	}

	@SuppressWarnings("deprecation")
	@Override
	public IBlockState func_176203_a(int meta) {
		// Taking meta modulo the facing count undoes the offset above, e.g. 8 % 6 = 2 gives NORTH;
		// a meta of 6 or more comes back ACTIVATED.
		EnumFacing facing = EnumFacing.values()[meta%EnumFacing.values().length];
		return func_176223_P().func_177226_a(FACING, facing).func_177226_a(ACTIVATED, meta >= EnumFacing.values().length);
	}
	

	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {   	
		// Always one item of this block, so the picked stack carries neither the facing nor the
		// activated flag.
		return new ItemStack(Item.func_150898_a(this), 1);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Each call builds a fresh TileEntityLaserCatcher. createTileEntity below returns the same
		// type, so both creation routes agree.
		return new TileEntityLaserCatcher();
	}
	
	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityLaserCatcher();
	}
	
}
