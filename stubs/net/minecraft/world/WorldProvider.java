// Stand-in for Minecraft's WorldProvider.
package net.minecraft.world;

public class WorldProvider {

	private final int dimension;
	private final boolean surface;

	public WorldProvider(int dimension, boolean surface) {

		this.dimension = dimension;
		this.surface = surface;
	}

	public int getDimension() {

		return dimension;
	}

	public boolean func_76569_d() {

		return surface;
	}
}
