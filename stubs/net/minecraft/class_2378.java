// Stand-in for the game's Registry: entries by id, and ids by entry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final Map<class_2960, T> byId = new HashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();

	public class_2378(class_5321<? extends class_2378<T>> key) {
		this.key = key;
	}

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		// An existing id is overwritten here; the game's registry rejects duplicate keys.
		registry.byId.put(key.value(), entry);
		registry.ids.put(entry, key.value());
		return entry;
	}

	public class_5321<? extends class_2378<T>> method_46765() {
		return key;
	}

	public class_2960 method_10221(T entry) {
		return ids.get(entry);
	}

	public T get(class_2960 id) {
		return byId.get(id);
	}
}
