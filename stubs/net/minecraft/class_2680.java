// Stand-in for the game's BlockState, which here stands for its block too: a name and a sound group.
package net.minecraft;

public record class_2680(String name, class_2498 method_26231) {
	public static final class_2680 AIR = new class_2680("air", null);
}
