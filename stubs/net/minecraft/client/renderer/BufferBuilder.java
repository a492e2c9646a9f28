// Stand-in for Minecraft's BufferBuilder (net.minecraft.client.renderer.BufferBuilder): takes chained vertex calls and counts vertices; draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
	private boolean isDrawing;
	private int vertexCount;

	/** begin: starts a batch. */
	public void func_181668_a(int glMode, VertexFormat format) {
		if (isDrawing) throw new IllegalStateException("Already building!");
		isDrawing = true;
		vertexCount = 0;
	}

	/** finishDrawing: ends the batch. */
	public void func_178977_d() {
		if (!isDrawing) throw new IllegalStateException("Not building!");
		isDrawing = false;
	}

	public BufferBuilder func_181662_b(double x, double y, double z) { return this; }
	public BufferBuilder func_187315_a(double u, double v) { return this; }
	public BufferBuilder func_181666_a(float red, float green, float blue, float alpha) { return this; }
	public BufferBuilder func_181669_b(int red, int green, int blue, int alpha) { return this; }

	/** endVertex. */
	public void func_181675_d() { vertexCount++; }

	public int func_178989_h() { return vertexCount; }
}
