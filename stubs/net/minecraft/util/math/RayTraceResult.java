// Stand-in for Minecraft's RayTraceResult (net.minecraft.util.math.RayTraceResult): what a ray or projectile hit.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
	public enum Type { MISS, BLOCK, ENTITY }

	private BlockPos field_178783_e;
	public Type field_72313_a;
	public EnumFacing field_178784_b;
	public Vec3d field_72307_f;
	public Entity field_72308_g;

	public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos) {
		this.field_72313_a = Type.BLOCK;
		this.field_72307_f = hitVec;
		this.field_178784_b = side;
		this.field_178783_e = pos;
	}

	public RayTraceResult(Entity entity) {
		this.field_72313_a = Type.ENTITY;
		this.field_72308_g = entity;
		this.field_72307_f = new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}

	public BlockPos func_178782_a() { return field_178783_e; }
}
