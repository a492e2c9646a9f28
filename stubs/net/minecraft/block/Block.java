// Stand-in for Minecraft's Block (net.minecraft.block.Block): only what the mod calls; draws nothing.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
	protected final Material field_149764_J;
	protected final BlockStateContainer field_176227_L;
	private IBlockState field_176228_M;
	protected float field_149782_v;
	protected float field_149781_w;
	protected int field_149786_r;
	protected int field_149784_t;
	private CreativeTabs field_149772_a;
	private String field_149770_b = "";
	private String harvestTool;
	private int harvestLevel = -1;

	public Block(Material material) {
		this.field_149764_J = material;
		this.field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
	}

	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }

	public BlockStateContainer func_176194_O() { return field_176227_L; }

	protected final void func_180632_j(IBlockState state) { this.field_176228_M = state; }

	public final IBlockState func_176223_P() { return field_176228_M; }

	/**
	 * Gives 0 for every state, unlike Minecraft's Block, which throws for a block that has
	 * properties and does not override this; createTileEntity below passes this value on.
	 */
	public int func_176201_c(IBlockState state) { return 0; }

	public IBlockState func_176203_a(int meta) { return func_176223_P(); }

	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }

	public Block func_149663_c(String name) {
		this.field_149770_b = name;
		return this;
	}

	public String func_149739_a() { return "tile." + field_149770_b; }

	public Block func_149647_a(CreativeTabs tab) {
		this.field_149772_a = tab;
		return this;
	}

	public CreativeTabs func_149708_J() { return field_149772_a; }

	public Block func_149711_c(float hardness) {
		this.field_149782_v = hardness;
		return this;
	}

	public Block func_149752_b(float resistance) {
		this.field_149781_w = resistance;
		return this;
	}

	public Block func_149713_g(int opacity) {
		this.field_149786_r = opacity;
		return this;
	}

	/** Light level 0..15 from a 0..1 value, for every state of this block. */
	public Block func_149715_a(float value) {
		this.field_149784_t = (int) (15.0F * value);
		return this;
	}

	public int func_149750_m(IBlockState state) { return field_149784_t; }

	public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }

	public Material func_149688_o(IBlockState state) { return field_149764_J; }

	@Deprecated
	public boolean func_149740_M(IBlockState state) { return false; }

	@Deprecated
	public int func_180641_l(IBlockState state, World world, BlockPos pos) { return 0; }

	/** Called by World.tick() for each entity whose box is inside this block. */
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {}

	/** Called when a neighbouring block changes (World.func_175685_c). */
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block changedBlock, BlockPos changedPos) {}

	/** Called on the server when this block is replaced by another block. */
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return false;
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185505_j; }

	/** Collision box relative to the block corner; null (no collision) for non-solid materials such as air and fire. */
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		// Minecraft's Block returns the bounding box here for any material and leaves air and
		// similar blocks to override it; in this stub the material check alone decides.
		return field_149764_J.func_76220_a() ? func_185496_a(state, world, pos) : null;
	}

	public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing facing) {
		// Minecraft's Block gives SOLID for every face, while this stub gives UNDEFINED for
		// non-solid materials.
		return field_149764_J.func_76220_a() ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
	}

	public boolean func_185481_k(IBlockState state) { return field_149764_J.func_76220_a(); }

	/** Blocks nothing can be attached to from above (of the stand-in's blocks: glass). */
	public static boolean func_193384_b(Block block) { return block == Blocks.field_150359_w; }

	/** Blocks nothing can be attached to on other faces: those above plus the pistons. */
	public static boolean func_193382_c(Block block) {
		return func_193384_b(block) || block == Blocks.field_150331_J || block == Blocks.field_150320_F;
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }

	public int func_149745_a(Random rand) { return 1; }

	public int func_180651_a(IBlockState state) { return 0; }

	/** Spawns the block's drops as item entities at the block's centre (server only). */
	public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
		if (world.field_72995_K) return;
		Item item = func_180660_a(state, world.field_73012_v, fortune);
		if (item == Items.field_190931_a) return;
		for (int i = func_149745_a(world.field_73012_v); i > 0; i--) func_180635_a(world, pos, new ItemStack(item, 1, func_180651_a(state)));
	}

	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		if (!world.field_72995_K && !stack.func_190926_b()) {
			// Minecraft offsets the item randomly within the block, sets a pickup delay and
			// honours the doTileDrops rule; this stub spawns it exactly at the centre with none of
			// those.
			world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
		}
	}

	@Deprecated
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return func_176203_a(meta);
	}

	// Forge's readable members.
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		return func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
	}

	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		Item item = Item.func_150898_a(this);
		return item == Items.field_190931_a ? ItemStack.field_190927_a : new ItemStack(item, 1, func_180651_a(state));
	}

	public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }

	public TileEntity createTileEntity(World world, IBlockState state) {
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
	}

	public void setHarvestLevel(String toolClass, int level) {
		this.harvestTool = toolClass;
		this.harvestLevel = level;
	}

	public String getHarvestTool(IBlockState state) { return harvestTool; }

	public int getHarvestLevel(IBlockState state) { return harvestLevel; }

	public boolean isToolEffective(String type, IBlockState state) { return type != null && type.equals(getHarvestTool(state)); }

	@Override
	public String toString() { return "Block{" + getRegistryName() + "}"; }
}
