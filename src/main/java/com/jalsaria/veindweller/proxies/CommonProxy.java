/*
 * The default proxy: init does nothing and getPlayer returns null. ClientProxy overrides both.
 */
package com.jalsaria.veindweller.proxies;

import net.minecraft.entity.player.EntityPlayer;

public class CommonProxy {
	
	public void init() {
		
	}
	
	public EntityPlayer getPlayer() {
		
		return null;
	}
}
