// Stand-in for Minecraft's RenderHelper (net.minecraft.client.renderer.RenderHelper): item lighting on/off; does nothing.
package net.minecraft.client.renderer;

public class RenderHelper {
	public static void func_74519_b() {}
	public static void func_74518_a() {}
}
