// Stand-in for Forge's ConfigManager.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ConfigManager {

	public static File configDir = new File("config");
	public static final Map<String, Class<?>> CLASSES = new HashMap<>();

	/**
	 * Reads bare key=value lines and returns if the file is missing; Forge parses its own typed,
	 * sectioned format.
	 */
	public static void load(String modid, Config.Type type) {

		File file = new File(configDir, modid + ".cfg");
		if (!file.isFile()) return;
		try {
			for (String line : Files.readAllLines(file.toPath())) {
				String[] pair = line.split("=", 2);
				if (pair.length < 2) continue;
				Field field = CLASSES.get(modid).getField(pair[0].trim());
				String value = pair[1].trim();
				Class<?> kind = field.getType();
				field.set(null, kind == int.class ? Integer.valueOf(value)
						: kind == float.class ? Float.valueOf(value)
						: kind == boolean.class ? Boolean.valueOf(value)
						: kind == int[].class ? Arrays.stream(value.split(",")).map(String::trim).filter(s -> !s.isEmpty()).mapToInt(Integer::valueOf).toArray()
						: value);
			}
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("can't read " + file, e);
		}
	}
}
