// Stand-in for Minecraft's Gui.
package net.minecraft.client.gui;

public class Gui {

	/**
	 * Draws at x as given; Minecraft centres the text on x.
	 */
	public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color) {

		fontRenderer.draw(text, x, y, color);
	}
}
