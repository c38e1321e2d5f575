/*
 * A client proxy that registers the GuiOverlay on the Forge event bus and gives packet handlers
 * the client's own player.
 */
package com.jalsaria.veindweller.proxies;

import com.jalsaria.veindweller.GuiOverlay;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {
	
	@Override
	public void init() {
		
		MinecraftForge.EVENT_BUS.register(new GuiOverlay(Minecraft.func_71410_x()));
	}
	
	@Override
	public EntityPlayer getPlayer() {
		
		return Minecraft.func_71410_x().field_71439_g;
	}
}
