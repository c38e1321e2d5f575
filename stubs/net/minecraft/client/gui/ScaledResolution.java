// Stand-in for Minecraft's ScaledResolution.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {

	private final int width;

	/**
	 * Minecraft derives the scale from settings and window size; here it is fixed.
	 */
	public ScaledResolution(Minecraft mc) {

		width = mc.displayWidth / mc.scaleFactor;
	}

	public int func_78326_a() {

		return width;
	}
}
