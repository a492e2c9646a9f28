/*
 * Emitter block whose tile entity owns the beam. The state holds a six-way facing, the meta stores
 * its ordinal, and placement points it away from the placer. Breaking the block first tells the
 * tile to clear the beam along that facing, and only then runs the block's own break.
 */
package EVMEVO.LaserMod.block;

import EVMEVO.LaserMod.MainMod;
import EVMEVO.LaserMod.handlers.GuiHandler;
import EVMEVO.LaserMod.tileentity.TileEntityLaser;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The laser emitter: faces any of the six directions, holds a TileEntityLaser and opens
 * GuiHandler.LASER on right-click. FACING is the catcher's own property, because the laser and the
 * catcher read it on each other's states.
 */
public class BlockLaser extends Block implements ITileEntityProvider {
	public static final PropertyDirection FACING = BlockLaserCatcher.FACING;

	public BlockLaser(String id) {
		super(Material.field_151573_f);
		func_149663_c(id);
		setRegistryName(new ResourceLocation("lasermod", id));
		// The default state faces north until placement sets the real facing.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		func_149647_a(MainMod.blocks);
		// Explosion resistance is set on its own here, apart from the hardness of 1 below.
		func_149752_b(10.0F);
		func_149711_c(1.0F);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {FACING});
	}

	/**
	 * A player looking north places it facing north. From well above the block the direction
	 * toward the player is up, so the laser points down.
	 */
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		// As the catcher: away from the placer, so a catcher placed looking the same way matches.
		return func_176223_P().func_177226_a(FACING, EnumFacing.func_190914_a(pos, placer).func_176734_d());
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// The meta is the ordinal, 0 to 5, in the order down, up, north, south, west, east.
		return state.func_177229_b(FACING).ordinal();
	}

	@SuppressWarnings("deprecation")
	@Override
	public IBlockState func_176203_a(int meta) {
		// The meta wraps by modulo 6: meta 8 reads as 2, north.
		return func_176223_P().func_177226_a(FACING, EnumFacing.values()[meta % EnumFacing.values().length]);
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// The GUI is opened only on the server, which tells the client to open its side; both
		// sides report the click as handled.
		if (!world.field_72995_K) {
			player.openGui(MainMod.instance, GuiHandler.LASER, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		return true;
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		// The beam's laser air goes with the laser.
		TileEntity te = world.func_175625_s(pos);
		// The tile is looked up before the super call, while it is still at pos. The facing comes
		// from the state being broken. If no TileEntityLaser is there, nothing is cleared.
		if (te instanceof TileEntityLaser) {
			((TileEntityLaser) te).clearBeam(state.func_177229_b(FACING));
		}
		super.func_180663_b(world, pos, state);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Both tile factories return the same type, so either creation path yields a
		// TileEntityLaser.
		return new TileEntityLaser();
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityLaser();
	}
}
