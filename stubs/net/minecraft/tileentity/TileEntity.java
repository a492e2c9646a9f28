// Stand-in for Minecraft's TileEntity (net.minecraft.tileentity.TileEntity): block data at a position of a world, saved as NBT; ticks through World.tick() when ITickable.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class TileEntity implements ICapabilitySerializable<NBTTagCompound> {
	public static final AxisAlignedBB INFINITE_EXTENT_AABB = new AxisAlignedBB(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
	private static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new HashMap<ResourceLocation, Class<? extends TileEntity>>();

	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	protected boolean field_145846_f;
	private NBTTagCompound customTileData;

	/** Registers a tile entity class under an id (written as "id" by func_189515_b). */
	public static void func_190560_a(String id, Class<? extends TileEntity> cls) { REGISTRY.put(new ResourceLocation(id), cls); }

	public static ResourceLocation func_190559_a(Class<? extends TileEntity> cls) {
		for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> e : REGISTRY.entrySet()) if (e.getValue() == cls) return e.getKey();
		return null;
	}

	public World func_145831_w() { return field_145850_b; }

	public void func_145834_a(World world) { this.field_145850_b = world; }

	public boolean func_145830_o() { return field_145850_b != null; }

	public BlockPos func_174877_v() { return field_174879_c; }

	public void func_174878_a(BlockPos pos) { this.field_174879_c = pos; }

	public Block func_145838_q() { return field_145850_b.func_180495_p(field_174879_c).func_177230_c(); }

	public int func_145832_p() {
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		return state.func_177230_c().func_176201_c(state);
	}

	/** Marks the data changed; the stand-in saves nothing, so there is nothing to flag. */
	public void func_70296_d() {}

	public boolean func_145837_r() { return field_145846_f; }

	public void func_145843_s() { this.field_145846_f = true; }

	public void func_145829_t() { this.field_145846_f = false; }

	public void func_145839_a(NBTTagCompound nbt) {
		this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
		if (nbt.func_150297_b("ForgeData", 10)) customTileData = nbt.func_74775_l("ForgeData");
	}

	/**
	 * An unregistered class just gets no "id" here; Minecraft throws a RuntimeException saying the
	 * class is missing a mapping.
	 */
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		ResourceLocation id = func_190559_a(getClass());
		if (id != null) nbt.func_74778_a("id", id.toString());
		nbt.func_74768_a("x", field_174879_c.func_177958_n());
		nbt.func_74768_a("y", field_174879_c.func_177956_o());
		nbt.func_74768_a("z", field_174879_c.func_177952_p());
		if (customTileData != null) nbt.func_74782_a("ForgeData", customTileData);
		return nbt;
	}

	public SPacketUpdateTileEntity func_189518_D_() { return null; }

	public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }

	public double func_145833_n() { return 4096.0D; }

	// Forge's readable members.
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {}

	public void handleUpdateTag(NBTTagCompound tag) { func_145839_a(tag); }

	public NBTTagCompound getTileData() {
		if (customTileData == null) customTileData = new NBTTagCompound();
		return customTileData;
	}

	/** Whether a block-state change at the position replaces this tile entity: yes when the block changes. */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	/**
	 * A one-block box at the position; Forge's default takes the block's collision box and is
	 * infinite when the block has none.
	 */
	public AxisAlignedBB getRenderBoundingBox() { return new AxisAlignedBB(field_174879_c); }

	/**
	 * No capabilities ever, whereas Forge answers from capabilities attached through its attach
	 * event.
	 */
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return false; }

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return null; }

	@Override
	public NBTTagCompound serializeNBT() { return func_189515_b(new NBTTagCompound()); }

	@Override
	public void deserializeNBT(NBTTagCompound nbt) { func_145839_a(nbt); }
}
