// Stand-in for the game's ItemPlacementContext: it places at the block hit when that is air, else
// at its neighbour on the face hit.
package net.minecraft;

public class class_1750 extends class_1838 {
	private final class_2338 pos;

	public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
		super(world, player, hand, stack, hit);
		pos = world.method_8320(hit.pos()) == class_2680.AIR ? hit.pos() : hit.neighbour();
	}

	public class_1750(class_1838 context) {
		this(context.method_8045(), context.method_8036(), context.method_20287(), context.stack, context.method_30344());
	}

	public class_2338 method_8037() {
		return pos;
	}

	public boolean method_7716() {
		return method_8045().method_8320(pos) == class_2680.AIR;
	}
}
