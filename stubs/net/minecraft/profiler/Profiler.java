// Stand-in for Minecraft's Profiler.
package net.minecraft.profiler;

import java.util.ArrayDeque;
import java.util.Deque;

public class Profiler {

	public final Deque<String> sections = new ArrayDeque<>();

	public void func_76320_a(String name) {

		sections.push(name);
	}

	public void func_76319_b() {

		sections.poll();
	}
}
