/*
 * Defines a block whose only state property is an activated flag, which sets its light level to 15
 * or 0, and which attaches a TileEntityLaserCatcher. Its comparator output comes from that tile
 * entity's isPowered flag, not from the block state. func_149740_M answers from a field that a
 * setter can change.
 */
package EVMEVO.LaserMod.block;

import EVMEVO.LaserMod.MainMod;
import EVMEVO.LaserMod.tileentity.TileEntityLaserCatcher;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class BlockLaserLamp extends Block implements ITileEntityProvider {
	public static final PropertyBool ACTIVATED = PropertyBool.func_177716_a("activated");
	private boolean doFaceRotationPlacement = false;
	private boolean ComparatorInputOveride = true;

	public BlockLaserLamp(String id) {
		super(Material.field_151592_s);
		func_149663_c(id);
		setRegistryName(new ResourceLocation("lasermod", id));

		// The default state is not activated, and getLightLevel reads it next.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(ACTIVATED, false));
		func_149647_a(MainMod.blocks);
		// Set once from the default state, deactivated, so it is 0; the light value itself follows
		// each state through func_149750_m.
		func_149713_g(getLightLevel());
	}

	private int getLightLevel() {
		if (func_176194_O().func_177621_b().func_177229_b(ACTIVATED))
			return 15;
		return 0;

	}

	@SuppressWarnings("deprecation")
	@Override
	public int func_149750_m(IBlockState state) {
		// Full light of 15 only while ACTIVATED, otherwise 0.
		return state.func_177229_b(ACTIVATED) ? 15 : 0;
	}

	public void setFaceRotationPlacement(boolean doFaceRotationPlacement) {
		this.doFaceRotationPlacement = doFaceRotationPlacement;
	}

	public void setComparatorInputOveride(boolean comparatorInputOveride) {
		ComparatorInputOveride = comparatorInputOveride;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// ACTIVATED is the only property, so the lamp keeps no facing.
		return new BlockStateContainer(this, new IProperty[] { ACTIVATED });
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean func_149740_M(IBlockState state) {
		// Returns the field, which is true unless setComparatorInputOveride changed it, regardless
		// of the state passed in.
		return ComparatorInputOveride;
	}

	@Override
	public int func_180641_l(IBlockState blockState, World world, BlockPos pos) {
		// Casts the tile entity at pos. This block creates TileEntityLaserCatcher instances, so
		// the cast matches the type it places.
		TileEntityLaserCatcher te = (TileEntityLaserCatcher) world.func_175625_s(pos);
		// Reads this lamp's own tile entity flag.
		return te.isPowered ? 15 : 0;
	}

	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos,
			EntityPlayer player) {
		return new ItemStack(Item.func_150898_a(this), 1);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Both creation routes return a fresh TileEntityLaserCatcher, the type that func_180641_l
		// casts to.
		return new TileEntityLaserCatcher();
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityLaserCatcher();
	}

}
