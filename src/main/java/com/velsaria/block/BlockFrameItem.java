/*
 * Frame item that places any class_1747 it is given as that same item, one per source item,
 * without using the lookup tables. ID, ITEM_KEY and ITEM are created when the class loads, and
 * register() must run once before use so the registry holds ITEM.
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

public class BlockFrameItem extends FrameItem {
    public static final class_2960 ID = class_2960.method_60655(BuildingFrames.MOD_ID, "block_frame");
    public static final class_5321<class_1792> ITEM_KEY = class_5321.method_29179(class_7924.field_41197, ID);
    public static final class_1792 ITEM = new BlockFrameItem(new class_1792.class_1793().method_63686(ITEM_KEY));

    public BlockFrameItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public static void register() {
        class_2378.method_39197(class_7923.field_41178, ITEM_KEY, ITEM);
    }

    /**
     * Returns the item itself when it is a class_1747 and null otherwise, so every class_1747
     * source is accepted.
     */
    @Override
    class_1747 getConvertedItem(class_1792 item) {
        return item instanceof class_1747 blockItem ? blockItem : null;
    }
}
