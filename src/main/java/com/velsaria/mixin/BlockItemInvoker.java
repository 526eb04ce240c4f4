/*
 * Lets other code call getPlacementState on a class_1747 instance by casting that instance to this
 * interface.
 */
package com.velsaria.mixin;

import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1747.class)
public interface BlockItemInvoker {
    @Invoker("getPlacementState")
    class_2680 invokeGetPlacementState(class_1750 context);
}
