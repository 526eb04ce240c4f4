// Stand-in for the game's PlayerEntity: its off-hand, the stacks it was given, and whether it is
// in creative mode.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
	private final class_1799 offHand;
	private final boolean creative;
	public final List<class_1799> given = new ArrayList<>();

	public class_1657(class_1799 offHand, boolean creative) {
		this.offHand = offHand;
		this.creative = creative;
	}

	public class_1799 method_6079() {
		return offHand;
	}

	public boolean method_7337() {
		return creative;
	}

	public void method_64399(class_1799 stack) {
		given.add(stack);
	}
}
