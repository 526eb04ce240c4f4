/*
 * Base class for the frame items; using one on a block places a block derived from offHandStack
 * through the subclass's getConvertedItem. On the server, when offHandStack carries a container,
 * one accepted entry is picked at random and the container is then rebuilt from the edited list.
 * Without a container, offHandStack itself is the source. placeServer places a fresh stack of the
 * converted item and, on success, charges one source item and plays the block's sound. On the
 * client, placeClient only predicts the outcome.
 */
package com.velsaria.block;

import com.velsaria.BuildingFrames;
import com.velsaria.mixin.BlockItemInvoker;
import com.velsaria.mixin.ItemUsageContextInvoker;

import java.util.ArrayList;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

public abstract class FrameItem extends class_1792 {
    public FrameItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Returns the item to place for a source item, or null to reject it; getRandomItemFromList and
     * placeServer both treat null as unusable.
     */
    abstract class_1747 getConvertedItem(class_1792 item);

    /**
     * Sets how many converted items one source item yields; the default is 1.
     */
    protected Integer getConversionRate(class_1792 item) {
        return 1;
    }

    public class_1269 method_7884(class_1838 context) {
        if (context == null) {
            return class_1269.field_5814;
        }

        class_1937 world = context.method_8045();

        // When field_9236 is set, no stack is touched and the answer comes from placeClient alone.
        if (world.field_9236) {
            return placeClient(context);
        }

        class_1799 offHandStack = context.method_8036().method_6079();
        class_2371<class_1799> offHandStackInventory = BuildingFrames.getItemContainerAsList(offHandStack);
        class_1269 actionResult = class_1269.field_5814;

        if (offHandStackInventory != null) {
            class_1799 inventoryStack = getRandomItemFromList(offHandStackInventory, world.field_9229);
            if (inventoryStack != null) {
                actionResult = placeServer(context, inventoryStack);
            }
            // The component is rebuilt from the list even when nothing was placed, so any count
            // change placeServer made to the chosen entry is stored back in offHandStack.
            offHandStack.method_57379(class_9334.field_49622, class_9288.method_57493(offHandStackInventory));
        } else {
            actionResult = placeServer(context, offHandStack);
        }

        return actionResult;
    }

    private class_1269 placeClient(class_1838 usageContext) {
        class_1750 context = new class_1750(usageContext);
        // The placement state comes from class_1802.field_8831 rather than from the real source
        // item, so the client answer depends on that fixed item.
        class_2680 blockState = ((BlockItemInvoker) class_1802.field_8831).invokeGetPlacementState(context);

        return context.method_7716() && blockState != null ? class_1269.field_5812 : class_1269.field_5814;
    }

    private class_1269 placeServer(class_1838 context, class_1799 stack) {
        class_1792 item = stack.method_7909();
        class_1747 convertedItem = getConvertedItem(item);

        if (convertedItem == null) {
            return class_1269.field_5814;
        }

        class_1657 playerEntity = context.method_8036();
        class_1937 world = context.method_8045();
        class_1799 convertedStack = convertedItem.method_7854();
        // The count comes from getConversionRate, for example 2 for a slab frame given a non-slab
        // block.
        convertedStack.method_7939(getConversionRate(item));
        // The new context keeps the original hand and hit result but carries convertedStack, so
        // placement uses the converted item rather than the frame.
        class_1750 newContext = new class_1750(world, playerEntity, context.method_20287(), convertedStack, ((ItemUsageContextInvoker) context).invokeGetHitResult());

        class_1269 actionResult = convertedItem.method_7712(newContext);

        // The source is charged one item only on success. If placement used one of two converted
        // items, the remaining one goes to the player unless method_7337() is true.
        if (actionResult == class_1269.field_5812) {
            stack.method_57008(1, playerEntity);
            if (!convertedStack.method_7960() && !playerEntity.method_7337()) {
                playerEntity.method_64399(convertedStack);
            }

            class_2338 blockPos = newContext.method_8037();
            class_2498 blockSoundGroup = world.method_8320(blockPos).method_26231();
            // The first sound value is averaged with 1.0 and the second is scaled by 0.8, so
            // values of 1.0 and 1.0 become 1.0 and 0.8.
            world.method_8396(null, blockPos, blockSoundGroup.method_10598(), class_3419.field_15245, (blockSoundGroup.method_10597() + 1.0F) / 2.0F, blockSoundGroup.method_10599() * 0.8F);
        }

        return actionResult;
    }

    /**
     * Collects the indexes of entries that getConvertedItem accepts and picks one through
     * random.method_43051 over 0 and that count. Returns null for a null list or when no entry is
     * accepted.
     */
    private class_1799 getRandomItemFromList(class_2371<class_1799> list, class_5819 random) {
        if (list == null) {
            return null;
        }

        ArrayList<Integer> indexes = new ArrayList<>(list.size());

        for (int i = 0; i < list.size(); i++) {
            if (getConvertedItem(list.get(i).method_7909()) != null) {
                indexes.add(i);
            }
        }

        if (indexes.isEmpty()) {
            return null;
        }

        return list.get(indexes.get(random.method_43051(0, indexes.size())));
    }
}
