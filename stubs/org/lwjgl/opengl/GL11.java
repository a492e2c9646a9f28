// Stand-in for LWJGL's GL11 (org.lwjgl.opengl.GL11): the constants and calls the mod uses; draws nothing.
package org.lwjgl.opengl;

public final class GL11 {
	public static final int GL_ZERO = 0;
	public static final int GL_ONE = 1;
	public static final int GL_LINES = 1;
	public static final int GL_QUADS = 7;
	public static final int GL_GREATER = 516;
	public static final int GL_SRC_ALPHA = 770;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 771;

	public static void glBegin(int mode) {}
	public static void glEnd() {}
	public static void glVertex3d(double x, double y, double z) {}
	public static void glColor4f(float r, float g, float b, float a) {}
	public static void glLineWidth(float width) {}
}
