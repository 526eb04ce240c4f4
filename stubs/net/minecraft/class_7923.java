// Stand-in for the game's Registries.
package net.minecraft;

public class class_7923 {
	/**
	 * Unknown ids give null here, whereas the game's item registry gives air.
	 */
	public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
	public static final class_2378<class_1761> field_44687 = new class_2378<>(class_5321.ofRegistry("item_group"));
}
