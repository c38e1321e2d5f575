/*
 * Registers VDCapability with Forge and gives each provider its own VDCapability instance, which
 * it saves and loads through NBT. Forge fills VD_CAP through the CapabilityInject annotation once
 * the type is registered, so register must run before VD_CAP is used; until then VD_CAP stays
 * null. Calls to the provider's serialize methods go straight to the owned instance.
 */
package com.jalsaria.veindweller.capability;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class VDProvider implements ICapabilitySerializable<NBTTagCompound> {

	@CapabilityInject(VDCapability.class)
	public static Capability<VDCapability> VD_CAP = null;
	public static final ResourceLocation VD_ID = new ResourceLocation("veindweller", "veindwellercapability");
	private final VDCapability cap = new VDCapability();
	
	public static void register() {
		
		CapabilityManager.INSTANCE.register(VDCapability.class, new Capability.IStorage<VDCapability>() {
			
			@Override
			public NBTBase writeNBT(Capability<VDCapability> capability, VDCapability instance, EnumFacing side) {
				
				return instance.serializeNBT();
			}

			@Override
			public void readNBT(Capability<VDCapability> capability, VDCapability instance, EnumFacing side, NBTBase nbt) {
				
				// Any tag that is not a compound is skipped, so the instance keeps its current
				// values.
				if (nbt instanceof NBTTagCompound)
					instance.deserializeNBT((NBTTagCompound)nbt);
			}
		}, () -> new VDCapability());
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		
		// Only VD_CAP matches, and the facing is ignored, so every side sees the same instance.
		return capability == VD_CAP;
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		
		// Returns null for any other capability. Otherwise the owned instance is cast to the
		// requested type.
		return hasCapability(capability, facing) ? VD_CAP.<T>cast(cap) : null;
	}

	@Override
	public NBTTagCompound serializeNBT() {
		
		return cap.serializeNBT();
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		
		cap.deserializeNBT(nbt);
	}
}
