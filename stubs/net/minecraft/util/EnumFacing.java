// Stand-in for Minecraft's EnumFacing (net.minecraft.util.EnumFacing): the six directions in 1.12 order (NORTH is ordinal 2).
package net.minecraft.util;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import java.util.Iterator;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;

public enum EnumFacing {
	DOWN(1, -1, "down", 0, -1, 0),
	UP(0, -1, "up", 0, 1, 0),
	NORTH(3, 2, "north", 0, 0, -1),
	SOUTH(2, 0, "south", 0, 0, 1),
	WEST(5, 1, "west", -1, 0, 0),
	EAST(4, 3, "east", 1, 0, 0);

	private static final EnumFacing[] HORIZONTALS = new EnumFacing[4];
	private final int opposite;
	private final int horizontalIndex;
	private final String name;
	private final int x, y, z;

	static {
		for (EnumFacing f : values()) if (f.horizontalIndex >= 0) HORIZONTALS[f.horizontalIndex] = f;
	}

	EnumFacing(int opposite, int horizontalIndex, String name, int x, int y, int z) {
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.name = name;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_176745_a() { return ordinal(); }

	/** Horizontal index: SOUTH 0, WEST 1, NORTH 2, EAST 3; -1 for UP and DOWN. */
	public int func_176736_b() { return horizontalIndex; }

	public EnumFacing func_176734_d() { return values()[opposite]; }

	public String func_176742_j() { return name; }

	public float func_185119_l() { return (float) ((horizontalIndex & 3) * 90); }

	public int func_82601_c() { return x; }

	public int func_96559_d() { return y; }

	public int func_82599_e() { return z; }

	public static EnumFacing func_82600_a(int index) { return values()[Math.abs(index % 6)]; }

	public static EnumFacing func_176731_b(int horizontalIndex) { return HORIZONTALS[Math.abs(horizontalIndex % 4)]; }

	/** Horizontal facing of a yaw angle in degrees (0 = SOUTH, 90 = WEST). */
	public static EnumFacing func_176733_a(double angle) { return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3); }

	/**
	 * Case-sensitive here; Minecraft lowercases the name first, so "NORTH" finds NORTH there but
	 * gives null in this stub.
	 */
	public static EnumFacing func_176739_a(String name) {
		for (EnumFacing f : values()) if (f.name.equals(name)) return f;
		return null;
	}

	/** The facing from the block toward the placer: UP/DOWN when the placer stands close and well above/below, else the opposite of its horizontal facing. */
	public static EnumFacing func_190914_a(BlockPos pos, EntityLivingBase placer) {
		if (Math.abs(placer.field_70165_t - (pos.func_177958_n() + 0.5D)) < 2.0D && Math.abs(placer.field_70161_v - (pos.func_177952_p() + 0.5D)) < 2.0D) {
			double eye = placer.field_70163_u + placer.func_70047_e();
			if (eye - pos.func_177956_o() > 2.0D) return UP;
			if (pos.func_177956_o() - eye > 0.0D) return DOWN;
		}
		return placer.func_174811_aO().func_176734_d();
	}

	@Override
	public String toString() { return name; }

	public enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing> {
		HORIZONTAL, VERTICAL;

		public EnumFacing[] func_179516_a() {
			return this == HORIZONTAL ? new EnumFacing[] {NORTH, EAST, SOUTH, WEST} : new EnumFacing[] {UP, DOWN};
		}

		@Override
		public boolean apply(EnumFacing facing) {
			return facing != null && (facing.y == 0) == (this == HORIZONTAL);
		}

		@Override
		public Iterator<EnumFacing> iterator() { return Iterators.forArray(func_179516_a()); }
	}
}
