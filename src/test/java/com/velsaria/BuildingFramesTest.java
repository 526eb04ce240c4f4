package com.velsaria;

import static org.junit.jupiter.api.Assertions.*;

import com.velsaria.block.BlockFrameItem;
import com.velsaria.block.SlabFrameItem;
import com.velsaria.block.StairsFrameItem;
import com.velsaria.block.WallFrameItem;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.loader.Loader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loads the mod once, as the host does. */
class BuildingFramesTest {
	static String log;

	@BeforeAll
	static void loadMod() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream logged = new ByteArrayOutputStream();
		System.setErr(new PrintStream(logged, true));
		try {
			Loader.load();
		} finally {
			System.setErr(err);
		}
		log = logged.toString();
	}

	@Test
	void loaderRegistersFramesAndTab() {
		assertTrue(log.contains("Hello!"), log);
		List<class_1792> frames = List.of(BlockFrameItem.ITEM, StairsFrameItem.ITEM, SlabFrameItem.ITEM, WallFrameItem.ITEM);
		assertEquals(frames, List.of("block_frame", "stairs_frame", "slab_frame", "wall_frame").stream()
				.map(path -> class_7923.field_41178.get(class_2960.method_60655("building_frames", path))).toList());
		class_1761 tab = class_7923.field_44687.get(class_2960.method_60655("building_frames", "all"));
		assertEquals("Building Frames", tab.displayName.string());
		assertSame(BlockFrameItem.ITEM, tab.icon.get().method_7909());
		assertEquals(frames, tab.collectEntries().stream().map(class_1799::method_7909).toList());
	}
}
