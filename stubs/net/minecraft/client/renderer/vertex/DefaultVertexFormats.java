// Stand-in for Minecraft's DefaultVertexFormats (net.minecraft.client.renderer.vertex.DefaultVertexFormats): the formats the mod names.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
	public static final VertexFormat field_181706_f = new VertexFormat("POSITION_COLOR");
	public static final VertexFormat field_181707_g = new VertexFormat("POSITION_TEX");
	public static final VertexFormat field_181709_i = new VertexFormat("POSITION_TEX_COLOR");
}
