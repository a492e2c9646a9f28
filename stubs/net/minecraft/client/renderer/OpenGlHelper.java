// Stand-in for Minecraft's OpenGlHelper (net.minecraft.client.renderer.OpenGlHelper): the call the mod makes; does nothing.
package net.minecraft.client.renderer;

public class OpenGlHelper {
	/** glBlendFunc with separate colour and alpha factors. */
	public static void func_148821_a(int sFactorRGB, int dFactorRGB, int sfactorAlpha, int dfactorAlpha) {}
}
