// Stand-in for Forge's CapabilityManager.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public enum CapabilityManager {
	INSTANCE;

	public final List<Field> injectFields = new ArrayList<>();

	/**
	 * Registering a type twice just reinjects it; Forge throws on a repeat.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {

		Capability<T> capability = new Capability<>(storage, factory);
		try {
			for (Field field : injectFields)
				if (field.getAnnotation(CapabilityInject.class).value() == type) field.set(null, capability);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
