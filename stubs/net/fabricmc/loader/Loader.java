// Stand-in for the Fabric loader: it loads the mod whose fabric.mod.json is on the class path.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import net.fabricmc.api.ModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;

public final class Loader {
	/** Refuses to start unless each mixin listed is applied to (here: implemented by) its targets. */
	public static void load() throws IOException, ReflectiveOperationException {
		JsonObject mod = read("fabric.mod.json");
		for (JsonElement configName : mod.getAsJsonArray("mixins")) {
			JsonObject config = read(configName.getAsString());
			for (JsonElement name : config.getAsJsonArray("mixins")) {
				Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
				for (Type target : targets(mixin)) {
					if (!mixin.isAssignableFrom(Class.forName(target.getClassName()))) {
						throw new IllegalStateException(mixin.getName() + " is not applied to " + target.getClassName());
					}
				}
			}
		}
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		}
	}

	/** @Mixin is kept in the class file alone, so it is read there with ASM, which Mixin brings. */
	@SuppressWarnings("unchecked")
	private static List<Type> targets(Class<?> mixin) throws IOException {
		ClassNode node = new ClassNode();
		try (InputStream in = mixin.getResourceAsStream(mixin.getSimpleName() + ".class")) {
			new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
		}
		for (AnnotationNode annotation : node.invisibleAnnotations) {
			if (annotation.desc.equals(Type.getDescriptor(Mixin.class))) {
				return (List<Type>) annotation.values.get(1);
			}
		}
		throw new IllegalStateException(mixin.getName() + " has no @Mixin");
	}

	private static JsonObject read(String resource) throws IOException {
		try (InputStream in = Loader.class.getResourceAsStream("/" + resource)) {
			return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
		}
	}
}
