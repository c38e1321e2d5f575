// Stand-in for Minecraft's Profiler: measures nothing.
package net.minecraft.profiler;

public class Profiler {

	/**
	 * Records nothing, unlike Minecraft's profiler.
	 */
	public void func_76320_a(String name) {

	}

	public void func_76319_b() {

	}
}
