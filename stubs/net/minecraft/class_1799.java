// Stand-in for the game's ItemStack: an item, a count and components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.AIR, 0);

	private final class_1792 item;
	private int count;
	private final Map<Class<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) {
		this(item, 1);
	}

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public class_1792 method_7909() {
		return method_7960() ? class_1802.AIR : item;
	}

	public boolean method_7960() {
		return item == class_1802.AIR || count <= 0;
	}

	public int method_7947() {
		return count;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_57008(int amount, class_1657 entity) {
		// A null entity throws here, whereas the game treats null as not creative and decrements.
		if (!entity.method_7337()) {
			count -= amount;
		}
	}

	public class_1799 method_7972() {
		class_1799 copy = new class_1799(item, count);
		copy.components.putAll(components);
		return copy;
	}

	public <T> T method_57824(Class<T> type) {
		return type.cast(components.get(type));
	}

	public <T> T method_57379(Class<T> type, T value) {
		return type.cast(value == null ? components.remove(type) : components.put(type, value));
	}

	@Override
	public String toString() {
		return count + " " + class_7923.field_41178.method_10221(method_7909());
	}
}
