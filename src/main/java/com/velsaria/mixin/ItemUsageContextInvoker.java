/*
 * Casting a class_1838 instance to this interface lets callers invoke its getHitResult method and
 * receive the class_3965.
 */
package com.velsaria.mixin;

import net.minecraft.class_1838;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1838.class)
public interface ItemUsageContextInvoker {
    @Invoker("getHitResult")
    class_3965 invokeGetHitResult();
}
