// Stand-in for Forge's FMLCommonHandler.
package net.minecraftforge.fml.common;

import net.minecraft.client.Minecraft;
import net.minecraft.network.INetHandler;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {

	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	public Side side;

	public static FMLCommonHandler instance() {

		return INSTANCE;
	}

	// Only the client's connections reach this, so their work goes to the client's Minecraft.
	public IThreadListener getWorldThread(INetHandler handler) {

		return Minecraft.func_71410_x();
	}
}
