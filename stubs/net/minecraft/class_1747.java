// Stand-in for the game's BlockItem. It implements the mod's invoker, as Mixin would make it do.
package net.minecraft;

import com.velsaria.mixin.BlockItemInvoker;

public class class_1747 extends class_1792 implements BlockItemInvoker {
	private final class_2680 state;

	public class_1747(class_2680 state, class_1792.class_1793 settings) {
		super(settings);
		this.state = state;
	}

	public class_1269 method_7712(class_1750 context) {
		if (method_7707(context) == null) {
			return class_1269.field_5814;
		}
		// This places the block and uses one item but plays no sound, unlike the game's BlockItem
		// placement.
		context.method_8045().setBlockState(context.method_8037(), state);
		context.stack.method_57008(1, context.method_8036());
		return class_1269.field_5812;
	}

	protected class_2680 method_7707(class_1750 context) {
		return context.method_7716() ? state : null;
	}

	@Override
	public class_2680 invokeGetPlacementState(class_1750 context) {
		return method_7707(context);
	}
}
