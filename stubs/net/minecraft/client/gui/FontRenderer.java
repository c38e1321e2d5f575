// Stand-in for Minecraft's FontRenderer: keeps what was drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {

	public final List<String> drawn = new ArrayList<>();

	public void draw(String text, int x, int y, int color) {

		drawn.add(String.format("\"%s\" at %d,%d colour %06x", text, x, y, color & 0xFFFFFF));
	}
}
