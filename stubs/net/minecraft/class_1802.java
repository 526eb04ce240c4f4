// Stand-in for the game's Items: the few that the start and the tests use.
package net.minecraft;

public class class_1802 {
	public static final class_1792 AIR = register("air", new class_1792(new class_1792.class_1793()));
	public static final class_1792 STICK = register("stick", new class_1792(new class_1792.class_1793()));
	public static final class_1747 field_8831 = block("dirt", 1, 1);
	public static final class_1747 COBBLESTONE = block("cobblestone", 1, 1);
	public static final class_1747 COBBLESTONE_WALL = block("cobblestone_wall", 1, 1);
	public static final class_1747 OAK_PLANKS = block("oak_planks", 1, 1);
	public static final class_1747 OAK_STAIRS = block("oak_stairs", 1, 1);
	public static final class_1747 OAK_SLAB = block("oak_slab", 1, 1);
	public static final class_1747 OAK_FENCE = block("oak_fence", 1, 1);
	public static final class_1747 SHULKER_BOX = block("shulker_box", 1, 1);

	/** Registers the item of a block whose place sound is minecraft:block.PATH.place. */
	public static class_1747 block(String path, float volume, float pitch) {
		// In the game, blocks share sound groups instead, such as cobblestone's block.stone.place
		// at volume 1 and pitch 1.
		class_2960 placeSound = class_2960.method_60655("minecraft", "block." + path + ".place");
		return register(path, new class_1747(new class_2680(path, new class_2498(volume, pitch, placeSound)), new class_1792.class_1793()));
	}

	private static <T extends class_1792> T register(String path, T item) {
		return class_2378.method_39197(class_7923.field_41178, class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", path)), item);
	}
}
