// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import java.util.Map;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

@SuppressWarnings("unchecked")
public class Entity {

	public World field_70170_p;
	public BlockPos position = new BlockPos(0, 64, 0);
	public float health = 20;
	public int fireSeconds;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(World world) {

		field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.capabilities;
	}

	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {

		return getCapability(capability, facing) != null;
	}

	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {

		for (ICapabilityProvider provider : capabilities.values())
			if (provider.hasCapability(capability, facing)) return provider.getCapability(capability, facing);
		return null;
	}

	public NBTTagCompound save() {

		NBTTagCompound tag = new NBTTagCompound();
		capabilities.forEach((id, provider) -> {
			if (provider instanceof INBTSerializable) tag.setTag(id.toString(), ((INBTSerializable<NBTBase>)provider).serializeNBT());
		});
		return tag;
	}

	public void load(NBTTagCompound tag) {

		capabilities.forEach((id, provider) -> {
			if (provider instanceof INBTSerializable) ((INBTSerializable<NBTBase>)provider).deserializeNBT(tag.getTag(id.toString()));
		});
	}

	public BlockPos func_180425_c() {

		return position;
	}

	/**
	 * Takes the full amount off health at once; Minecraft players also weigh armour and recent-hit
	 * immunity.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {

		health = Math.max(0, health - amount);
		return true;
	}

	/**
	 * Keeps the larger seconds count and never burns down; Minecraft keeps ticks that count down.
	 */
	public void func_70015_d(int seconds) {

		fireSeconds = Math.max(fireSeconds, seconds);
	}
}
