/*
 * Crystallizer block: it faces one of four horizontal directions and stores that facing alone as
 * its meta. It builds a TileEntityCrystallizer for its position and, on the server, opens
 * GuiHandler.CRYSTALLIZER when right-clicked.
 */
package EVMEVO.LaserMod.block;

import EVMEVO.LaserMod.MainMod;
import EVMEVO.LaserMod.handlers.GuiHandler;
import EVMEVO.LaserMod.tileentity.TileEntityCrystallizer;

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

public class BlockCrystallizer extends Block implements ITileEntityProvider {
	// The tile reads BlockLaserToolCharger.FACING on this state, so FACING is that same property.
	public static final PropertyDirection FACING = BlockLaserToolCharger.FACING;

	public BlockCrystallizer(String id) {
		super(Material.field_151573_f);
		func_149663_c(id);
		setRegistryName(new ResourceLocation("lasermod", id));
		// The default state faces north until placement sets the real facing.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		func_149647_a(MainMod.blocks);
		func_149711_c(1.0F);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {FACING});
	}

	/**
	 * Example: a player looking north places it facing south, toward them.
	 */
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		// Faces the placer, like the laser catcher, but only horizontally.
		return func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// The meta is the horizontal index, 0 to 3, in the order south, west, north, east.
		return state.func_177229_b(FACING).func_176736_b();
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// A meta outside 0 to 3 wraps by modulo 4: meta 6 reads as index 2, north.
		return func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// The GUI is opened only on the server, which tells the client to open its side. true is
		// returned on both sides, so the click counts as handled and the held item is not used.
		if (!world.field_72995_K)
			player.openGui(MainMod.instance, GuiHandler.CRYSTALLIZER, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Both tile factories return the same type, so whichever path the game takes builds the
		// same tile.
		return new TileEntityCrystallizer();
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityCrystallizer();
	}
}
