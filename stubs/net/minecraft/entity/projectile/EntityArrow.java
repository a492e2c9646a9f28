// Stand-in for Minecraft's EntityArrow (net.minecraft.entity.projectile.EntityArrow): flies by its motion under gravity, sticks in the first solid block, damages the first entity it meets.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Moves the arrow by its motion each tick, testing only the block at the next position and
 * entities in its box moved by the motion, then sticks in the block or damages the entity. Unlike
 * Minecraft's arrow it has no pickup, knockback or fire, and its damage source names no shooter.
 */
public abstract class EntityArrow extends Entity {
	public Entity field_70250_c;
	protected boolean field_70254_i;
	private double field_70255_ao = 2.0D;

	public EntityArrow(World world) {
		super(world);
		this.field_70130_N = this.field_70131_O = 0.5F;
	}

	public EntityArrow(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
	}

	public EntityArrow(World world, EntityLivingBase shooter) {
		this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
		this.field_70250_c = shooter;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i) return;
		double x = field_70165_t + field_70159_w, y = field_70163_u + field_70181_x, z = field_70161_v + field_70179_y;
		BlockPos next = new BlockPos(x, y, z);
		AxisAlignedBB box = field_70170_p.func_180495_p(next).func_185890_d(field_70170_p, next);
		RayTraceResult hit = null;
		if (box != null && box.func_186670_a(next).func_186668_a(x, y, z, x, y, z)) {
			hit = new RayTraceResult(new Vec3d(x, y, z), facingAgainstMotion(), next);
		} else {
			for (Entity e : field_70170_p.func_72872_a(Entity.class, func_174813_aQ().func_72317_d(field_70159_w, field_70181_x, field_70179_y))) {
				if (e != this && e != field_70250_c && e.func_70089_S()) {
					hit = new RayTraceResult(e);
					break;
				}
			}
		}
		if (hit != null) func_184549_a(hit);
		if (!field_70254_i && !field_70128_L) {
			func_70107_b(x, y, z);
			// Gravity only, whereas Minecraft's arrow also slows its motion by drag each tick.
			field_70181_x -= 0.05D;
		}
	}

	private EnumFacing facingAgainstMotion() {
		double ax = Math.abs(field_70159_w), ay = Math.abs(field_70181_x), az = Math.abs(field_70179_y);
		if (ax >= ay && ax >= az) return field_70159_w > 0 ? EnumFacing.WEST : EnumFacing.EAST;
		if (ay >= az) return field_70181_x > 0 ? EnumFacing.DOWN : EnumFacing.UP;
		return field_70179_y > 0 ? EnumFacing.NORTH : EnumFacing.SOUTH;
	}

	/** Entity hit: damage by speed, a stuck arrow on a living target (func_184548_a), then the arrow dies (it bounces back if the damage was refused). Block hit: the arrow sticks. */
	protected void func_184549_a(RayTraceResult result) {
		Entity entity = result.field_72308_g;
		if (entity != null) {
			double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
			if (entity.func_70097_a(new DamageSource("arrow"), (float) Math.ceil(speed * field_70255_ao))) {
				if (entity instanceof EntityLivingBase) {
					EntityLivingBase living = (EntityLivingBase) entity;
					if (!field_70170_p.field_72995_K) living.func_85034_r(living.func_85035_bI() + 1);
					func_184548_a(living);
				}
				func_70106_y();
			} else {
				field_70159_w *= -0.1D;
				field_70181_x *= -0.1D;
				field_70179_y *= -0.1D;
			}
		} else {
			field_70254_i = true;
			field_70159_w = field_70181_x = field_70179_y = 0.0D;
		}
	}

	protected void func_184548_a(EntityLivingBase living) {}

	@Override
	protected void func_70014_b(NBTTagCompound nbt) {
		nbt.func_74757_a("inGround", field_70254_i);
		nbt.func_74780_a("damage", field_70255_ao);
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt) {
		field_70254_i = nbt.func_74767_n("inGround");
		if (nbt.func_150297_b("damage", 99)) field_70255_ao = nbt.func_74769_h("damage");
	}
}
