// Stand-in for the game's ShapedRecipe: its ingredients in slot order and its result. It
// implements the mod's accessor, as Mixin would make it do.
package net.minecraft;

import com.velsaria.mixin.ShapedRecipeAccessor;

import java.util.List;

public class class_1869 implements class_1860<Object>, ShapedRecipeAccessor {
	private final List<class_1856> ingredients;
	private final class_1799 field_9053;

	public class_1869(List<class_1856> ingredients, class_1799 result) {
		this.ingredients = ingredients;
		field_9053 = result;
	}

	@Override
	public class_9887 method_61671() {
		return new class_9887(ingredients);
	}

	@Override
	public class_1799 getResult() {
		return field_9053;
	}
}
