/*
 * Reads the stacks field of class_9288, which Mixin infers from the getter name, after an instance
 * is cast to this interface.
 */
package com.velsaria.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_9288;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_9288.class)
public interface ContainerComponentAccessor {
    @Accessor
    class_2371<class_1799> getStacks();
}
