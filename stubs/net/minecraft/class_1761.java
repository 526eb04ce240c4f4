// Stand-in for the game's ItemGroup. Where the Fabric API hooks the game's collection of a group's
// entries, the stand-in calls ItemGroupEvents itself.
package net.minecraft;

import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
	public class_2561 displayName;
	public Supplier<class_1799> icon;

	public List<class_1799> collectEntries() {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		class_5321<class_1761> key = class_5321.method_29179(class_7923.field_44687.method_46765(), class_7923.field_44687.method_10221(this));
		ItemGroupEvents.modifyEntriesEvent(key).listeners.forEach(listener -> listener.modifyEntries(entries));
		return entries;
	}

	public static class class_7913 {
		private final class_1761 group = new class_1761();

		public class_7913 method_47321(class_2561 displayName) {
			group.displayName = displayName;
			return this;
		}

		public class_7913 method_47320(Supplier<class_1799> icon) {
			group.icon = icon;
			return this;
		}

		/**
		 * This returns the one group filled so far, whereas the game's build makes a new group on
		 * each call.
		 */
		public class_1761 method_47324() {
			return group;
		}
	}

	public interface class_7704 {
		void accept(class_1799 stack);

		default void method_45421(class_1792 item) {
			accept(new class_1799(item));
		}
	}
}
