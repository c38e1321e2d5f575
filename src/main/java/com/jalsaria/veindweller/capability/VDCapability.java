/*
 * Holds two values, a logged-in time and a surface-dweller flag, and converts both to and from one
 * NBT compound so they can be saved and sent over the network.
 */
package com.jalsaria.veindweller.capability;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

public class VDCapability implements INBTSerializable<NBTTagCompound> {
	
	/**
	 * Starts at -1 and keeps that value until a setter or deserializeNBT replaces it.
	 */
	long time = -1;
	boolean surfaceDweller = true;
	
	@Override
	public NBTTagCompound serializeNBT() {
		
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74772_a("VD:timeLoggedIn", time);
		tag.func_74757_a("VD:surfaceDweller", surfaceDweller);
		return tag;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		
		// Reads the same two keys that serializeNBT writes, so a key renamed in one method must be
		// renamed in the other.
		time = nbt.func_74763_f("VD:timeLoggedIn");
		surfaceDweller = nbt.func_74767_n("VD:surfaceDweller");
	}
	
	public long getTimeLoggedIn() {
		
		return time;
	}
	
	public boolean isSurfaceDweller() {
		
		return surfaceDweller;
	}
	
	public void setTimeLoggedIn(long time) {
		
		this.time = time;
	}
	
	public void setSurfaceDweller(boolean flag) {
		
		surfaceDweller = flag;
	}
}
