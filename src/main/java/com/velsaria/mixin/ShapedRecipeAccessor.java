/*
 * Reads the result field of class_1869, which Mixin infers from the getter name, through a cast to
 * this interface.
 */
package com.velsaria.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1869;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1869.class)
public interface ShapedRecipeAccessor {
    @Accessor
    class_1799 getResult();
}
