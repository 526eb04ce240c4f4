// Stand-in for the Fabric API's FabricItemGroupEntries: the list of the stacks added.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;

import net.minecraft.class_1761;
import net.minecraft.class_1799;

public class FabricItemGroupEntries extends ArrayList<class_1799> implements class_1761.class_7704 {
	@Override
	public void accept(class_1799 stack) {
		add(stack);
	}
}
