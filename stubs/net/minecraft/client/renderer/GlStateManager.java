// Stand-in for Minecraft's GlStateManager (net.minecraft.client.renderer.GlStateManager): accepts every GL state call the mod makes; does nothing.
package net.minecraft.client.renderer;

/**
 * Every method is empty, whereas Minecraft's caches GL state and makes the OpenGL calls.
 */
public class GlStateManager {
	public static void func_179131_c(float red, float green, float blue, float alpha) {}
	public static void func_179124_c(float red, float green, float blue) {}
	public static void func_179147_l() {}
	public static void func_179084_k() {}
	public static void func_187428_a(SourceFactor srcFactor, DestFactor dstFactor, SourceFactor srcFactorAlpha, DestFactor dstFactorAlpha) {}
	public static void func_187401_a(SourceFactor srcFactor, DestFactor dstFactor) {}
	public static void func_179094_E() {}
	public static void func_179121_F() {}
	public static void func_179123_a() {}
	public static void func_179099_b() {}
	public static void func_179090_x() {}
	public static void func_179098_w() {}
	public static void func_179140_f() {}
	public static void func_179145_e() {}
	public static void func_179141_d() {}
	public static void func_179118_c() {}
	public static void func_179129_p() {}
	public static void func_179089_o() {}
	public static void func_179092_a(int func, float ref) {}
	public static void func_179132_a(boolean flagIn) {}
	public static void func_179137_b(double x, double y, double z) {}
	public static void func_179109_b(float x, float y, float z) {}
	public static void func_179152_a(float x, float y, float z) {}
	public static void func_179114_b(float angle, float x, float y, float z) {}

	/**
	 * Minecraft's enum holds every GL blend factor, not just these.
	 */
	public enum SourceFactor {
		ONE, SRC_ALPHA
	}

	public enum DestFactor {
		ONE, ONE_MINUS_SRC_ALPHA, ZERO
	}
}
