// Stand-in for the game's ItemUsageContext. It implements the mod's invoker, as Mixin would make
// it do.
package net.minecraft;

import com.velsaria.mixin.ItemUsageContextInvoker;

public class class_1838 implements ItemUsageContextInvoker {
	private final class_1937 world;
	private final class_1657 player;
	private final class_1268 hand;
	/**
	 * This field is package-visible with no getter here; the game keeps it private behind
	 * getStack.
	 */
	final class_1799 stack;
	private final class_3965 hit;

	protected class_1838(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
		this.world = world;
		this.player = player;
		this.hand = hand;
		this.stack = stack;
		this.hit = hit;
	}

	public class_1937 method_8045() {
		return world;
	}

	public class_1657 method_8036() {
		return player;
	}

	public class_1268 method_20287() {
		return hand;
	}

	protected final class_3965 method_30344() {
		return hit;
	}

	@Override
	public class_3965 invokeGetHitResult() {
		return method_30344();
	}
}
