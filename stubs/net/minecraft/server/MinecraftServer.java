// Stand-in for the game's server: it holds the recipes and, once started, calls the
// SERVER_STARTED listeners.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_1863;

public class MinecraftServer {
	private final class_1863 recipeManager;

	public MinecraftServer(class_1863 recipeManager) {
		this.recipeManager = recipeManager;
	}

	public class_1863 method_3772() {
		return recipeManager;
	}

	public void start() {
		ServerLifecycleEvents.SERVER_STARTED.listeners.forEach(listener -> listener.onServerStarted(this));
	}
}
