/*
 * Runs the mod from start to finish against the loader, server and world classes beside it. The
 * one-time setup loads the mod while capturing what it writes to stderr. It then starts a server
 * whose recipes the mod turns into its conversion tables, and the table tests depend on that step.
 * Each use test builds a fresh world with stone at GROUND and calls the frame's method_7884 with a
 * player holding the source in the off-hand. It then reads back the block at ABOVE, the recorded
 * sounds, the off-hand count and the stacks handed to the player.
 */
package com.velsaria;

import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import com.velsaria.block.BlockFrameItem;
import com.velsaria.block.SlabFrameItem;
import com.velsaria.block.StairsFrameItem;
import com.velsaria.block.WallFrameItem;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.loader.Loader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loads the mod and starts a server once, as the host does. */
class BuildingFramesTest {
	static final class_1269 SUCCESS = class_1269.field_5812, FAIL = class_1269.field_5814;
	/**
	 * These register in the item registry as the class loads, so they exist before the recipes
	 * name them; MOSSY_WALL adds an earlier cobblestone wall recipe that COBBLESTONE_WALL's later
	 * one overrides.
	 */
	static final class_1747 COBBLESTONE_STAIRS = block("cobblestone_stairs", 1, 1), MOSSY_WALL = block("mossy_cobblestone_wall", 1, 1);
	static final class_2338 GROUND = new class_2338(0, 0, 0), ABOVE = new class_2338(0, 1, 0);
	static final class_2680 STONE = new class_2680("stone", null);
	static String log;

	@BeforeAll
	static void loadModAndStartServer() throws Exception {
		// Stderr is swapped for a buffer while the mod loads so the greeting can be checked later;
		// the finally puts it back even if loading throws.
		PrintStream err = System.err;
		ByteArrayOutputStream logged = new ByteArrayOutputStream();
		System.setErr(new PrintStream(logged, true));
		try {
			Loader.load();
		} finally {
			System.setErr(err);
		}
		log = logged.toString();
		// This must follow Loader.load, because start only calls the SERVER_STARTED listeners
		// registered by then; the last entry is a non-shaped recipe built from a lambda.
		new MinecraftServer(new class_1863(List.of(shaped(OAK_STAIRS, OAK_PLANKS), shaped(OAK_SLAB, OAK_PLANKS),
				shaped(MOSSY_WALL, COBBLESTONE), shaped(COBBLESTONE_WALL, COBBLESTONE), shaped(OAK_FENCE, OAK_PLANKS),
				shaped(COBBLESTONE_STAIRS, STICK, COBBLESTONE), shaped(SHULKER_BOX, field_8831),
				new class_8786<class_1860<Object>>(() -> new class_9887(List.of(new class_1856(List.of(field_8831)))))))).start();
	}

	/**
	 * Builds a recipe with one slot whose ingredient accepts every item given.
	 */
	static class_8786<?> shaped(class_1792 result, class_1792... firstSlot) {
		return new class_8786<>(new class_1869(List.of(new class_1856(List.of(firstSlot))), new class_1799(result)));
	}

	/**
	 * Stone under the use spot makes the placement context move to the neighbour ABOVE, since it
	 * places at the hit block only when that is air.
	 */
	static class_1937 world(class_1937 world) {
		world.setBlockState(GROUND, STONE);
		return world;
	}

	static class_1937 server() {
		return world(new class_3218(new class_5819(0)));
	}

	static class_1269 use(class_1792 frame, class_1937 world, class_1657 player) {
		// The anonymous subclass is needed because the context constructor is protected; the hit
		// is GROUND with ABOVE as its face neighbour.
		return frame.method_7884(new class_1838(world, player, class_1268.MAIN_HAND, frame.method_7854(), new class_3965(GROUND, ABOVE)) {});
	}

	/** With 5 of the item in the off-hand; gives what the player was handed. */
	static List<class_1799> assertPlaces(class_1792 frame, class_1937 world, class_1792 item, String placed) {
		class_1657 player = new class_1657(new class_1799(item, 5), false);
		assertSame(SUCCESS, use(frame, world, player));
		assertEquals(placed, world.method_8320(ABOVE).name());
		// The player is not creative, so exactly one source is used up: 5 becomes 4.
		assertEquals(4, player.method_6079().method_7947());
		return player.given;
	}

	static class_1799 box(class_1799... stacks) {
		class_1799 box = new class_1799(SHULKER_BOX);
		// The container keeps copies, so counts must be read back from the box, not from the
		// stacks passed in.
		box.method_57379(class_9334.field_49622, class_9288.method_57493(List.of(stacks)));
		return box;
	}

	@Test
	void loaderRegistersFramesAndTab() {
		// The captured log doubles as the failure message.
		assertTrue(log.contains("Hello!"), log);
		List<class_1792> frames = List.of(BlockFrameItem.ITEM, StairsFrameItem.ITEM, SlabFrameItem.ITEM, WallFrameItem.ITEM);
		assertEquals(frames, List.of("block_frame", "stairs_frame", "slab_frame", "wall_frame").stream()
				.map(path -> class_7923.field_41178.get(class_2960.method_60655("building_frames", path))).toList());
		class_1761 tab = class_7923.field_44687.get(class_2960.method_60655("building_frames", "all"));
		assertEquals("Building Frames", tab.displayName.string());
		assertSame(BlockFrameItem.ITEM, tab.icon.get().method_7909());
		// collectEntries runs the listeners registered for this tab's key, so this checks which
		// frames were added and in what order.
		assertEquals(frames, tab.collectEntries().stream().map(class_1799::method_7909).toList());
	}

	/** Fences feed the wall tables, a later recipe wins, all else is left out. */
	@Test
	void serverStartBuildsTablesFromShapedRecipes() {
		// STICK gets no entry although COBBLESTONE_STAIRS also accepts it, and neither the shulker
		// box recipe nor the non-shaped recipe adds anything.
		assertEquals(Map.of(OAK_PLANKS, OAK_STAIRS, COBBLESTONE, COBBLESTONE_STAIRS), BuildingFrames.TO_STAIRS);
		assertEquals(Map.of(OAK_PLANKS, OAK_SLAB), BuildingFrames.TO_SLAB);
		// Cobblestone maps to COBBLESTONE_WALL and not MOSSY_WALL because its recipe comes later;
		// the fence recipe also lands in the wall table.
		assertEquals(Map.of(COBBLESTONE, COBBLESTONE_WALL, OAK_PLANKS, OAK_FENCE), BuildingFrames.TO_WALL);
		assertEquals(Set.of(OAK_STAIRS, COBBLESTONE_STAIRS), BuildingFrames.IS_STAIRS);
		assertEquals(Set.of(OAK_SLAB), BuildingFrames.IS_SLAB);
		// MOSSY_WALL stays in IS_WALL even though it lost the cobblestone entry.
		assertEquals(Set.of(MOSSY_WALL, COBBLESTONE_WALL, OAK_FENCE), BuildingFrames.IS_WALL);
	}

	@Test
	void blockFramePlacesOffHandBlockWithItsSound() {
		class_1937 world = server();
		// Volume 0.5 and pitch 1.25 make the scaled sound differ from the raw values.
		assertPlaces(BlockFrameItem.ITEM, world, block("loud_block", 0.5F, 1.25F), "loud_block");
		class_2960 sound = class_2960.method_60655("minecraft", "block.loud_block.place");
		// The expected values follow the game's place-sound scaling: volume is (0.5 + 1) / 2 =
		// 0.75 and pitch is 1.25 × 0.8 = 1.0.
		assertEquals(List.of(new class_1937.Sound(ABOVE, sound, class_3419.field_15245, 0.75F, 1.0F)), world.sounds);
	}

	@Test
	void creativePlayerKeepsSourceAndGetsNoExtra() {
		class_1937 world = server();
		class_1657 player = new class_1657(new class_1799(OAK_PLANKS, 5), true);
		assertSame(SUCCESS, use(SlabFrameItem.ITEM, world, player));
		assertEquals("oak_slab", world.method_8320(ABOVE).name());
		// In creative mode the source stays at 5 and no second slab is handed over.
		assertEquals(5, player.method_6079().method_7947());
		assertEquals(List.of(), player.given);
	}

	@Test
	void offHandWithoutBlockItemOrNullContextFails() {
		// An empty stack and a non-block item must both fail without placing a block or playing a
		// sound.
		for (class_1799 offHand : List.of(class_1799.field_8037, new class_1799(STICK, 3))) {
			class_1937 world = server();
			assertSame(FAIL, use(BlockFrameItem.ITEM, world, new class_1657(offHand, false)));
			assertEquals(class_2680.AIR, world.method_8320(ABOVE));
			assertEquals(List.of(), world.sounds);
		}
		// A null context gives FAIL instead of throwing.
		assertSame(FAIL, BlockFrameItem.ITEM.method_7884(null));
	}

	@Test
	void stairsFramePlacesStairs() {
		assertPlaces(StairsFrameItem.ITEM, server(), OAK_PLANKS, "oak_stairs");
		// A stairs source is placed as it is; field_8831 only feeds the shulker box and the
		// non-shaped recipe, so it has no stairs entry.
		assertPlaces(StairsFrameItem.ITEM, server(), OAK_STAIRS, "oak_stairs");
		assertSame(FAIL, use(StairsFrameItem.ITEM, server(), new class_1657(new class_1799(field_8831, 5), false)));
	}

	@Test
	void slabFrameHandsBackTheSecondSlabOfAConversion() {
		// Planks give one slab placed and one handed back; placing a slab directly hands back
		// nothing.
		assertEquals("[1 minecraft:oak_slab]", assertPlaces(SlabFrameItem.ITEM, server(), OAK_PLANKS, "oak_slab").toString());
		assertEquals(List.of(), assertPlaces(SlabFrameItem.ITEM, server(), OAK_SLAB, "oak_slab"));
	}

	@Test
	void wallFramePlacesWallsAndFences() {
		// Cobblestone gives the plain wall because the later recipe won, and planks give the fence
		// through the wall table.
		assertPlaces(WallFrameItem.ITEM, server(), COBBLESTONE, "cobblestone_wall");
		assertPlaces(WallFrameItem.ITEM, server(), OAK_PLANKS, "oak_fence");
	}

	/** Either convertible stack may be picked, never another, and it counts down in the box. */
	@Test
	void frameTakesARandomConvertibleStackFromTheBox() {
		Set<String> outcomes = new HashSet<>();
		// One random source is shared by all 16 worlds so the picks vary; seed 0 must produce both
		// outcomes.
		class_5819 random = new class_5819(0);
		for (int i = 0; i < 16; i++) {
			// A fresh box is built each round because every success uses up one of its stacks.
			class_1799 box = box(new class_1799(STICK, 4), new class_1799(COBBLESTONE, 3), class_1799.field_8037, new class_1799(OAK_PLANKS, 2));
			class_1937 world = world(new class_3218(random));
			assertSame(SUCCESS, use(WallFrameItem.ITEM, world, new class_1657(box, false)));
			outcomes.add(world.method_8320(ABOVE).name() + BuildingFrames.getItemContainerAsList(box).stream().map(class_1799::method_7947).toList());
		}
		// Only slot 1 (cobblestone, 3 → 2) or slot 3 (planks, 2 → 1) may drop, and by one; the
		// stick and the empty slot stay at 4 and 0.
		assertEquals(Set.of("cobblestone_wall[4, 2, 0, 2]", "oak_fence[4, 3, 0, 1]"), outcomes);
	}

	@Test
	void boxWithNothingConvertibleFailsAndKeepsContents() {
		class_1799 box = box(new class_1799(STICK, 4), class_1799.field_8037);
		assertSame(FAIL, use(SlabFrameItem.ITEM, server(), new class_1657(box, false)));
		// The failed use leaves the contents unchanged.
		assertEquals("[4 minecraft:stick, 0 minecraft:air]", BuildingFrames.getItemContainerAsList(box).toString());
	}

	@Test
	void clientPredictsWithoutPlacing() {
		// The true flag makes this a client world.
		class_1937 world = world(new class_1937(true, new class_5819(0)));
		class_1799 offHand = new class_1799(COBBLESTONE, 5);
		assertSame(SUCCESS, use(BlockFrameItem.ITEM, world, new class_1657(offHand, false)));
		// The client only predicts success and places nothing.
		assertEquals(class_2680.AIR, world.method_8320(ABOVE));
		world.setBlockState(ABOVE, STONE);
		// ABOVE is now stone, so the target is not air and even the prediction fails; the off-hand
		// stays at 5 across both calls.
		assertSame(FAIL, use(BlockFrameItem.ITEM, world, new class_1657(offHand, false)));
		assertEquals(5, offHand.method_7947());
		assertEquals(List.of(), world.sounds);
	}
}
