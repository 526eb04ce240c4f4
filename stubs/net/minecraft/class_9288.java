// Stand-in for the game's ContainerComponent: the stacks inside a container item. It implements
// the mod's accessor, as Mixin would make it do.
package net.minecraft;

import com.velsaria.mixin.ContainerComponentAccessor;

import java.util.List;

public final class class_9288 implements ContainerComponentAccessor {
	private final class_2371<class_1799> field_49338 = new class_2371<>();

	public static class_9288 method_57493(List<class_1799> stacks) {
		class_9288 container = new class_9288();
		stacks.forEach(stack -> container.field_49338.add(stack.method_7972()));
		return container;
	}

	public void method_57492(class_2371<class_1799> list) {
		for (int i = 0; i < list.size(); i++) {
			list.set(i, i < field_49338.size() ? field_49338.get(i).method_7972() : class_1799.field_8037);
		}
	}

	@Override
	public class_2371<class_1799> getStacks() {
		return field_49338;
	}
}
