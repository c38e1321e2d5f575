// Stand-in for Minecraft's Minecraft, the client.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.profiler.Profiler;
import net.minecraft.util.IThreadListener;

public class Minecraft implements IThreadListener {

	private static final Minecraft INSTANCE = new Minecraft();

	public EntityPlayer field_71439_g;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final Profiler field_71424_I = new Profiler();
	public int displayWidth = 854;
	public int scaleFactor = 2;

	public static Minecraft func_71410_x() {

		return INSTANCE;
	}

	/**
	 * Runs the task at once; Minecraft queues it from other threads.
	 */
	@Override
	public void func_152344_a(Runnable task) {

		task.run();
	}
}
