/*
 * Mod entry point that registers a creative tab and four frame items at initialization, then fills
 * shared static lookup tables once the server has started. The frame items read these tables when
 * they place blocks. onServerStarted walks every recipe, keeps only class_1869 recipes, and uses
 * the suffix of the result's registry id path to pick the stairs, slab or wall tables, which
 * mapRecipe then fills. The tables stay empty until the server-start callback runs, so lookups
 * made before then find nothing. getItemContainerAsList copies a stack's field_49622 component
 * into a list that the caller can edit and store back.
 */
package com.velsaria;

import com.velsaria.block.BlockFrameItem;
import com.velsaria.block.SlabFrameItem;
import com.velsaria.block.StairsFrameItem;
import com.velsaria.block.WallFrameItem;
import com.velsaria.mixin.ContainerComponentAccessor;
import com.velsaria.mixin.ShapedRecipeAccessor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1869;
import net.minecraft.class_2371;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_8786;
import net.minecraft.class_9288;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BuildingFrames implements ModInitializer {
	public static final String MOD_ID = "building_frames";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Maps an ingredient item to the stairs, slab or wall item its recipe makes. HashMap.put
	 * replaces, so when two recipes share an ingredient, the one read later wins.
	 */
	public static final HashMap<class_1747, class_1747> TO_STAIRS = new HashMap<>();
	public static final HashMap<class_1747, class_1747> TO_SLAB = new HashMap<>();
	public static final HashMap<class_1747, class_1747> TO_WALL = new HashMap<>();
	/**
	 * Holds each result item placed in the matching TO_* table, so a frame can tell an item that
	 * already is the target shape from one that needs converting.
	 */
	public static final HashSet<class_1747> IS_STAIRS = new HashSet<>();
	public static final HashSet<class_1747> IS_SLAB = new HashSet<>();
	public static final HashSet<class_1747> IS_WALL = new HashSet<>();

	private static final class_5321<class_1761> TAB_GROUP_KEY = class_5321.method_29179(class_7923.field_44687.method_46765(), class_2960.method_60655(MOD_ID, "all"));
	/**
	 * The icon is supplied lazily as a class_1799 of BlockFrameItem.ITEM, which only needs to
	 * exist when the tab asks for it.
	 */
	private static final class_1761 TAB_GROUP = FabricItemGroup.builder().method_47321(class_2561.method_30163("Building Frames")).method_47320(() -> new class_1799(BlockFrameItem.ITEM)).method_47324();

	@Override
	public void onInitialize() {
		LOGGER.info("Hello!");

		// This only registers the callback; the tables stay empty until the server has started.
		ServerLifecycleEvents.SERVER_STARTED.register(this::onServerStarted);

		// The tab is registered under TAB_GROUP_KEY, and the entries event below finds it by that
		// same key.
		class_2378.method_39197(class_7923.field_44687, TAB_GROUP_KEY, TAB_GROUP);

		// Each register call stores that class's static ITEM in the registry under its ITEM_KEY,
		// which was also set in the item's settings when the class loaded.
		BlockFrameItem.register();
		StairsFrameItem.register();
		SlabFrameItem.register();
		WallFrameItem.register();

		ItemGroupEvents.modifyEntriesEvent(TAB_GROUP_KEY).register(content -> {
			content.method_45421(BlockFrameItem.ITEM);
			content.method_45421(StairsFrameItem.ITEM);
			content.method_45421(SlabFrameItem.ITEM);
			content.method_45421(WallFrameItem.ITEM);
		});
	}

	private void onServerStarted(MinecraftServer server) {
		// Build the block -> stairs/slab/wall lookup tables from the shaped recipes' results
		for (class_8786<?> recipeEntry : server.method_3772().method_8126()) {
			// Recipes of any other kind are skipped.
			if (!(recipeEntry.comp_1933() instanceof class_1869 recipe))
				continue;

			class_1792 resultItem = ((ShapedRecipeAccessor) recipe).getResult().method_7909();
			// The id path alone decides the table: a result path such as "oak_stairs" goes to
			// TO_STAIRS, and paths ending in "fence" share the wall tables.
			String resultIdPath = class_7923.field_41178.method_10221(resultItem).method_12832();

			if (resultIdPath.endsWith("stairs")) {
				mapRecipe(recipe, (class_1747) resultItem, TO_STAIRS, IS_STAIRS);
			} else if (resultIdPath.endsWith("slab")) {
				mapRecipe(recipe, (class_1747) resultItem, TO_SLAB, IS_SLAB);
			} else if (resultIdPath.endsWith("wall") || resultIdPath.endsWith("fence")) {
				mapRecipe(recipe, (class_1747) resultItem, TO_WALL, IS_WALL);
			}
		}
	}

	/**
	 * Reads only the first entry of the recipe's ingredient list and expands it into every item it
	 * accepts. Each accepted item that is a class_1747 maps to the result, so if that ingredient
	 * accepts items A and B, both convert to the same result. Other item types are skipped, and
	 * the set keeps the result only once.
	 */
	private static void mapRecipe(class_1869 recipe, class_1747 resultBlockItem, HashMap<class_1747, class_1747> converter, HashSet<class_1747> results) {
		List<class_1792> ingredients = recipe.method_61671().method_64675().getFirst().method_8105().map(i -> i.comp_349()).toList();

		for (class_1792 ingredient : ingredients) {
			if (!(ingredient instanceof class_1747 blockItem)) {
				continue;
			}

			converter.put(blockItem, resultBlockItem);
			results.add(resultBlockItem);
		}
	}

	/**
	 * Returns null when the stack has no field_49622 component. Otherwise it builds a list sized
	 * to the container's stored stack count, pre-filled with class_1799.field_8037, and
	 * method_57492 fills the list from the container.
	 */
	@Nullable
	public static class_2371<class_1799> getItemContainerAsList(class_1799 stack) {
		class_9288 container = stack.method_57824(class_9334.field_49622);

		if (container == null) {
			return null;
		}

		int size = ((ContainerComponentAccessor) container).getStacks().size();
		class_2371<class_1799> list = class_2371.method_10213(size, class_1799.field_8037);
		container.method_57492(list);
		return list;
	}
}
