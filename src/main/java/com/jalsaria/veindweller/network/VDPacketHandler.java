/*
 * Creates the mod's "veindweller" network channel and registers the sync message on it. init must
 * run before any PacketSyncVD is sent.
 */
package com.jalsaria.veindweller.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class VDPacketHandler {

	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("veindweller");
	
	/**
	 * Discriminator 0 belongs to PacketSyncVD, so a new message needs its own id.
	 */
	public static void init() {
		
		// Server to Client
		INSTANCE.registerMessage(PacketSyncVD.Handler.class, PacketSyncVD.class, 0, Side.CLIENT);
	}
}
