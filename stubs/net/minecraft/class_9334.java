// Stand-in for the game's DataComponentTypes: a component type is its value's class.
package net.minecraft;

public class class_9334 {
	public static final Class<class_9288> field_49622 = class_9288.class;
}
