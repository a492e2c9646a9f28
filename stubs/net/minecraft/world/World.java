// Stand-in for Minecraft's World (net.minecraft.world.World): block states, tile entities, redstone power and entities by position, in memory; time advances only through tick().
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class World implements IBlockAccess {
	/** Client world? field_72995_K and isRemote are the two spellings of one value, fixed at construction. */
	public final boolean field_72995_K;
	public final boolean isRemote;
	public final Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	private final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
	private final Map<BlockPos, Integer> redstonePower = new HashMap<BlockPos, Integer>();
	/** Stand-in only: the last sound played through playSound/func_184133_a/func_184148_a, or null. */
	public SoundEvent lastSound;

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
		this.isRemote = isRemote;
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = states.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/** Air material (plain air and air-like blocks). */
	public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_185904_a() == Material.field_151579_a; }

	/**
	 * Every position counts as loaded here; Minecraft answers false for positions in unloaded
	 * chunks.
	 */
	public boolean func_175667_e(BlockPos pos) { return true; }

	public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

	public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

	/**
	 * Sets the state. When the block changes, the old block's func_180663_b (breakBlock) runs on the server. An
	 * existing tile entity stays unless its shouldRefresh says to replace it; the new block's tile entity is made if
	 * it has one. Flag 1 notifies the neighbours, flag 2 the clients (func_184138_a).
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		// Any height is accepted here; Minecraft returns false outside the world's height range.
		IBlockState old = func_180495_p(pos);
		if (old == state) return false;
		if (state == Blocks.field_150350_a.func_176223_P()) states.remove(pos);
		else states.put(pos, state);
		if (old.func_177230_c() != state.func_177230_c() && !field_72995_K) old.func_177230_c().func_180663_b(this, pos, old);
		TileEntity te = tileEntities.get(pos);
		if (te != null && te.shouldRefresh(this, pos, old, state)) func_175713_t(pos);
		if (state.func_177230_c().hasTileEntity(state)) func_175625_s(pos);
		if ((flags & 2) != 0) func_184138_a(pos, old, state, flags);
		if ((flags & 1) != 0) func_175685_c(pos, state.func_177230_c(), true);
		return true;
	}

	/** Tile entity at the position; made through the block's createTileEntity when the block has one and none is there yet. */
	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		TileEntity te = tileEntities.get(pos);
		if (te == null) {
			IBlockState state = func_180495_p(pos);
			if (state.func_177230_c().hasTileEntity(state)) {
				te = state.func_177230_c().createTileEntity(this, state);
				if (te != null) func_175690_a(pos, te);
			}
		}
		return te;
	}

	public void func_175690_a(BlockPos pos, TileEntity te) {
		te.func_145834_a(this);
		te.func_174878_a(pos);
		te.func_145829_t();
		TileEntity old = tileEntities.put(pos, te);
		if (old != null && old != te) old.func_145843_s();
	}

	public void func_175713_t(BlockPos pos) {
		TileEntity te = tileEntities.remove(pos);
		if (te != null) te.func_145843_s();
	}

	/** Sends the change to clients; the stand-in has no client connection, so nothing happens. */
	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {}

	/** Calls func_189540_a (neighborChanged) of the six neighbouring blocks. */
	public void func_175685_c(BlockPos pos, Block changed, boolean updateObservers) {
		// updateObservers is ignored here; when it is true, Minecraft also notifies observer
		// blocks.
		for (EnumFacing f : EnumFacing.values()) {
			BlockPos n = pos.func_177972_a(f);
			IBlockState state = func_180495_p(n);
			state.func_177230_c().func_189540_a(state, this, n, changed, pos);
		}
	}

	/** Stand-in only: the redstone power (0..15) the position receives. */
	public void setRedstonePower(BlockPos pos, int power) {
		if (power <= 0) redstonePower.remove(pos);
		else redstonePower.put(pos, power);
	}

	public int func_175687_A(BlockPos pos) {
		Integer power = redstonePower.get(pos);
		return power == null ? 0 : power;
	}

	public boolean func_175640_z(BlockPos pos) { return func_175687_A(pos) > 0; }

	public boolean func_72838_d(Entity entity) {
		// Always adds and returns true; Minecraft can refuse, for instance when the chunk is not
		// loaded.
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
		return true;
	}

	public void func_72900_e(Entity entity) {
		entity.func_70106_y();
		// Minecraft keeps the entity in the loaded list until the next tick; this stub drops it at
		// once.
		field_72996_f.remove(entity);
		field_73010_i.remove(entity);
	}

	public Entity func_73045_a(int id) {
		for (Entity e : field_72996_f) if (e.func_145782_y() == id) return e;
		return null;
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> cls, AxisAlignedBB box) {
		List<T> found = new ArrayList<T>();
		// Spectators are included here; Minecraft's version of this call leaves them out.
		for (Entity e : field_72996_f) if (cls.isInstance(e) && e.func_174813_aQ().func_72326_a(box)) found.add(cls.cast(e));
		return found;
	}

	/** First block with a collision box along the segment (sampled every 1/16 block), or null. */
	public RayTraceResult func_72933_a(Vec3d from, Vec3d to) {
		double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 16.0D);
		BlockPos last = new BlockPos(from.field_72450_a, from.field_72448_b, from.field_72449_c);
		for (int i = 0; i <= steps; i++) {
			double t = steps == 0 ? 0.0D : (double) i / steps;
			Vec3d point = new Vec3d(from.field_72450_a + dx * t, from.field_72448_b + dy * t, from.field_72449_c + dz * t);
			BlockPos pos = new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c);
			if (func_180495_p(pos).func_185890_d(this, pos) != null) {
				EnumFacing side = EnumFacing.UP;
				for (EnumFacing f : EnumFacing.values()) if (pos.func_177972_a(f).equals(last)) side = f;
				return new RayTraceResult(point, side, pos);
			}
			last = pos;
		}
		return null;
	}

	public void playSound(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		this.lastSound = sound;
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		playSound(x, y, z, sound, category, volume, pitch, distanceDelay);
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		playSound(x, y, z, sound, category, volume, pitch, false);
	}

	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
	}

	/**
	 * Stand-in only: one game tick. Updates every living entity (func_70071_h_, then its block collisions,
	 * func_145775_I), drops dead ones, then ticks every valid ITickable tile entity (a copy of the list is walked, so
	 * ticks may add or replace tile entities).
	 */
	public void tick() {
		for (Entity e : new ArrayList<Entity>(field_72996_f)) {
			if (!e.field_70128_L) e.func_70071_h_();
			if (!e.field_70128_L) e.func_145775_I();
		}
		for (Entity e : new ArrayList<Entity>(field_72996_f)) if (e.field_70128_L) func_72900_e(e);
		for (TileEntity te : new ArrayList<TileEntity>(tileEntities.values())) {
			if (te instanceof ITickable && !te.func_145837_r() && tileEntities.get(te.func_174877_v()) == te) ((ITickable) te).func_73660_a();
		}
	}
}
