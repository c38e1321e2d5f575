// Stand-in for LWJGL's GL11: with no GL context nothing is drawn.
package org.lwjgl.opengl;

public class GL11 {

	public static final int GL_LIGHTING = 0x0B50;

	/**
	 * Does nothing, unlike LWJGL.
	 */
	public static void glDisable(int cap) {

	}
}
