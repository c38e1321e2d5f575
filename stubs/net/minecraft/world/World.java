// Stand-in for Minecraft's World.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public class World {

	public final WorldProvider field_73011_w;
	public long time;
	public boolean day = true;
	public int groundHeight = 64;

	public World(WorldProvider provider) {

		field_73011_w = provider;
	}

	public boolean func_72935_r() {

		return day;
	}

	public long func_82737_E() {

		return time;
	}

	/**
	 * Compares y to groundHeight; Minecraft checks the column's height map.
	 */
	public boolean func_175678_i(BlockPos pos) {

		return pos.func_177956_o() >= groundHeight;
	}
}
