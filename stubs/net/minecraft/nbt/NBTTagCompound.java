// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {

	private final Map<String, Object> values = new HashMap<>();

	public void func_74772_a(String key, long value) {

		values.put(key, value);
	}

	/**
	 * Only a stored long reads back; Minecraft also reads other number tags.
	 */
	public long func_74763_f(String key) {

		Object value = values.get(key);
		return value instanceof Long ? (Long)value : 0;
	}

	public void func_74757_a(String key, boolean value) {

		values.put(key, value);
	}

	public boolean func_74767_n(String key) {

		return Boolean.TRUE.equals(values.get(key));
	}

	public void setTag(String key, NBTBase tag) {

		values.put(key, tag);
	}

	public NBTBase getTag(String key) {

		return (NBTBase)values.get(key);
	}
}
