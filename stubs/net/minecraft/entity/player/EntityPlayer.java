// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {

	public final Abilities field_71075_bZ = new Abilities();
	public final Map<EntityEquipmentSlot, ItemStack> worn = new EnumMap<>(EntityEquipmentSlot.class);

	public EntityPlayer(World world) {

		super(world);
	}

	/**
	 * Empty slots give a new air stack, not Minecraft's shared empty one.
	 */
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {

		return worn.getOrDefault(slot, new ItemStack(Items.field_190931_a));
	}

	public static class Abilities {

		public boolean field_75098_d;
	}
}
