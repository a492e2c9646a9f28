// Stand-in for Minecraft's Vec3d (net.minecraft.util.math.Vec3d): an immutable point.
package net.minecraft.util.math;

public class Vec3d {
	public final double field_72450_a, field_72448_b, field_72449_c;

	public Vec3d(double x, double y, double z) {
		// Keeps -0.0 as given; Minecraft turns it into 0.0.
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}
}
