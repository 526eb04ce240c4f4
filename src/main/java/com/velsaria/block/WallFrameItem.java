/*
 * Frame item that places walls and fences, since BuildingFrames files results whose id path ends
 * in "wall" or "fence" in the same tables. Each source item gives one, at the inherited rate.
 */
package com.velsaria.block;

import com.velsaria.BuildingFrames;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class WallFrameItem extends FrameItem {
    public static final class_2960 ID = class_2960.method_60655(BuildingFrames.MOD_ID, "wall_frame");
    public static final class_5321<class_1792> ITEM_KEY = class_5321.method_29179(class_7924.field_41197, ID);
    public static final class_1792 ITEM = new WallFrameItem(new class_1792.class_1793().method_63686(ITEM_KEY));

    public WallFrameItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public static void register() {
        class_2378.method_39197(class_7923.field_41178, ITEM_KEY, ITEM);
    }

    /**
     * An item in IS_WALL places itself; otherwise TO_WALL gives the wall or fence made from that
     * ingredient, or null, which rejects the item.
     */
    @Override
    class_1747 getConvertedItem(class_1792 item) {
        return BuildingFrames.IS_WALL.contains(item) ? (class_1747) item : BuildingFrames.TO_WALL.get(item);
    }
}
