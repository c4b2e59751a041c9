// Mixin stand-in; callHead, its own, runs the @Inject handlers.
package org.spongepowered.asm.mixin;
import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
public class Mixins {
	static final Map<String, List<Method>> HEAD = new HashMap<>();
	public static void addConfiguration(String config) {
		JsonObject json = read(config), refmap = read(json.get("refmap").getAsString()).getAsJsonObject("mappings");
		for (JsonElement name : json.getAsJsonArray("mixins")) try {
			Class<?> mixin = Class.forName(json.get("package").getAsString() + "." + name.getAsString());
			for (Method handler : mixin.getDeclaredMethods()) {
				Inject inject = handler.getAnnotation(Inject.class);
				if (inject == null) continue;
				handler.setAccessible(true);
				String target = refmap.getAsJsonObject(mixin.getName().replace('.', '/')).get(inject.method()[0]).getAsString();
				HEAD.computeIfAbsent(target.split("\\(")[0], k -> new ArrayList<>()).add(handler);
			}
		} catch (ClassNotFoundException e) { throw new RuntimeException(e); }
	}
	public static void callHead(String method, Object arg) {
		for (Method handler : HEAD.getOrDefault(method, List.of())) try {
			// Each call gets a fresh, ignored callback.
			handler.invoke(null, arg, new CallbackInfoReturnable<>());
		} catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
	}
	static JsonObject read(String resource) {
		return JsonParser.parseReader(new InputStreamReader(Mixins.class.getResourceAsStream("/" + resource))).getAsJsonObject();
	}
}
