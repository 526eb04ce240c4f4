// Stand-in for the game's Random, drawing from java.util.Random.
package net.minecraft;

import java.util.Random;

public class class_5819 {
	private final Random random;

	public class_5819(long seed) {
		random = new Random(seed);
	}

	public int method_43051(int min, int max) {
		return min + random.nextInt(max - min);
	}
}
