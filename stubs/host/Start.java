// The start: an example host, a stand-in for the game. It loads the mod, starts a server with a
// few shaped recipes, has a player use each frame once and prints what happened.
package host;

import static net.minecraft.class_1802.*;

import java.util.List;

import net.fabricmc.loader.Loader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Start {
	public static void main(String[] args) throws Exception {
		Loader.load();
		class_1761 tab = class_7923.field_44687.get(class_2960.method_60655("building_frames", "all"));
		System.out.println("Tab \"" + tab.displayName.string() + "\": " + tab.collectEntries());

		new MinecraftServer(new class_1863(List.of(shaped(OAK_STAIRS, OAK_PLANKS), shaped(OAK_SLAB, OAK_PLANKS),
				shaped(COBBLESTONE_WALL, COBBLESTONE)))).start();
		class_3218 world = new class_3218(new class_5819(1));
		use(world, 0, "block_frame", COBBLESTONE);
		use(world, 1, "stairs_frame", OAK_PLANKS);
		use(world, 2, "slab_frame", OAK_PLANKS);
		use(world, 3, "wall_frame", COBBLESTONE);
	}

	private static class_8786<?> shaped(class_1792 result, class_1792 ingredient) {
		return new class_8786<>(new class_1869(List.of(new class_1856(List.of(ingredient))), new class_1799(result)));
	}

	/** A player with 5 of the item in the off-hand uses the frame on top of a stone. */
	private static void use(class_3218 world, int x, String name, class_1792 item) {
		class_1792 frame = class_7923.field_41178.get(class_2960.method_60655("building_frames", name));
		class_2338 stone = new class_2338(x, 0, 0), above = new class_2338(x, 1, 0);
		world.setBlockState(stone, new class_2680("stone", null));
		class_1657 player = new class_1657(new class_1799(item, 5), false);
		System.out.print(class_7923.field_41178.method_10221(frame) + ": ");
		System.out.println(frame.method_7884(new class_1838(world, player, class_1268.MAIN_HAND, frame.method_7854(), new class_3965(stone, above)) {}) + ", " + world.method_8320(above).name()
				+ " at " + above + "; off-hand " + player.method_6079() + ", given " + player.given);
	}
}
