// Stand-in for Minecraft's Entity (net.minecraft.entity.Entity): position (both spellings, kept equal by func_70107_b), id, world, death flag, fire.
package net.minecraft.entity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
	private static int field_70152_a;
	private final int field_145783_c = field_70152_a++;
	public World field_70170_p;
	/** Position; posX/posY/posZ are the readable spellings of the same values: move an entity with func_70107_b, which sets both. */
	public double field_70165_t, field_70163_u, field_70161_v;
	public double posX, posY, posZ;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public int field_190534_ay;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public int func_145782_y() { return field_145783_c; }

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = posX = x;
		field_70163_u = posY = y;
		field_70161_v = posZ = z;
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	public AxisAlignedBB func_174813_aQ() {
		double w = field_70130_N / 2.0D;
		return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
	}

	public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u, field_70161_v); }

	public BlockPos getPosition() { return func_180425_c(); }

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public float func_70047_e() { return field_70131_O * 0.85F; }

	/** Horizontal facing from the yaw (0 = SOUTH, 90 = WEST). */
	public EnumFacing func_174811_aO() { return EnumFacing.func_176733_a(field_70177_z); }

	public EnumFacing func_184172_bi() { return func_174811_aO(); }

	public boolean func_70097_a(DamageSource source, float amount) { return false; }

	public boolean func_85031_j(Entity entity) { return false; }

	public void func_70106_y() { this.field_70128_L = true; }

	public boolean func_70089_S() { return !field_70128_L; }

	/** Sets the entity burning for that many seconds (20 ticks each), keeping a longer burn. */
	public void func_70015_d(int seconds) { field_190534_ay = Math.max(field_190534_ay, seconds * 20); }

	/**
	 * Minecraft's isBurning is also false for a fire-immune entity and on the client reads a
	 * synced flag; here only the fire timer counts.
	 */
	public boolean func_70027_ad() { return field_190534_ay > 0; }

	/** Per-tick update (World.tick); the base counts down the burn time. */
	public void func_70071_h_() {
		// Minecraft's update also deals 1 fire damage every 20 burning ticks and burns down four
		// ticks at a time for a fire-immune entity; here the timer only falls by one.
		if (field_190534_ay > 0) field_190534_ay--;
	}

	/** Calls func_180634_a of every block the entity's box is inside (World.tick does this after func_70071_h_). */
	public void func_145775_I() {
		AxisAlignedBB box = func_174813_aQ();
		for (int x = (int) Math.floor(box.field_72340_a + 0.001D); x <= (int) Math.floor(box.field_72336_d - 0.001D); x++)
			for (int y = (int) Math.floor(box.field_72338_b + 0.001D); y <= (int) Math.floor(box.field_72337_e - 0.001D); y++)
				for (int z = (int) Math.floor(box.field_72339_c + 0.001D); z <= (int) Math.floor(box.field_72334_f - 0.001D); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					IBlockState state = field_70170_p.func_180495_p(pos);
					state.func_177230_c().func_180634_a(field_70170_p, pos, state, this);
				}
	}

	/**
	 * Minecraft's writeToNBT also saves the UUID, air, fall distance, on-ground state and more;
	 * this one writes only these four tags and the subclass data.
	 */
	public NBTTagCompound func_189511_e(NBTTagCompound nbt) {
		nbt.func_74782_a("Pos", list(field_70165_t, field_70163_u, field_70161_v));
		nbt.func_74782_a("Motion", list(field_70159_w, field_70181_x, field_70179_y));
		NBTTagList rotation = new NBTTagList();
		rotation.func_74742_a(new NBTTagFloat(field_70177_z));
		rotation.func_74742_a(new NBTTagFloat(field_70125_A));
		nbt.func_74782_a("Rotation", rotation);
		nbt.func_74768_a("Fire", field_190534_ay);
		func_70014_b(nbt);
		return nbt;
	}

	public void func_70020_e(NBTTagCompound nbt) {
		NBTTagList pos = nbt.func_150295_c("Pos", 6), motion = nbt.func_150295_c("Motion", 6), rotation = nbt.func_150295_c("Rotation", 5);
		func_70080_a(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2), rotation.func_150308_e(0), rotation.func_150308_e(1));
		field_70159_w = motion.func_150309_d(0);
		field_70181_x = motion.func_150309_d(1);
		field_70179_y = motion.func_150309_d(2);
		field_190534_ay = nbt.func_74762_e("Fire");
		func_70037_a(nbt);
	}

	protected void func_70014_b(NBTTagCompound nbt) {}

	protected void func_70037_a(NBTTagCompound nbt) {}

	private static NBTTagList list(double... values) {
		NBTTagList list = new NBTTagList();
		for (double v : values) list.func_74742_a(new NBTTagDouble(v));
		return list;
	}
}
