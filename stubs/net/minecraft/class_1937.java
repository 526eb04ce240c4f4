// Stand-in for the game's World: it stores the block states placed and records the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
	public final boolean field_9236;
	public final class_5819 field_9229;
	private final Map<class_2338, class_2680> states = new HashMap<>();
	public final List<Sound> sounds = new ArrayList<>();

	public record Sound(class_2338 pos, class_2960 sound, class_3419 category, float volume, float pitch) {
	}

	public class_1937(boolean isClient, class_5819 random) {
		field_9236 = isClient;
		field_9229 = random;
	}

	public class_2680 method_8320(class_2338 pos) {
		return states.getOrDefault(pos, class_2680.AIR);
	}

	public void setBlockState(class_2338 pos, class_2680 state) {
		states.put(pos, state);
	}

	/**
	 * This only records the call, whereas the game's version takes a SoundEvent and sends it to
	 * nearby players.
	 */
	public void method_8396(class_1657 source, class_2338 pos, class_2960 sound, class_3419 category, float volume, float pitch) {
		sounds.add(new Sound(pos, sound, category, volume, pitch));
	}
}
