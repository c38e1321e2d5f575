// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {

	public static final Registry<Item> ITEMS = new Registry<>();

	static {
		ITEMS.put(new ResourceLocation("minecraft:air"), Items.field_190931_a);
	}

	public static class Registry<V> extends HashMap<ResourceLocation, V> {

		public V getValue(ResourceLocation name) {

			// Unknown names give null here, where Forge's item registry gives air.
			return get(name);
		}
	}
}
