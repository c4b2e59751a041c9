// Architectury stand-in.
package dev.architectury.registry.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
public record DeferredRegister<T>(String modId, ResourceKey<T> registry, Map<String, Supplier<? extends T>> entries) {
	public static <T> DeferredRegister<T> create(String modId, ResourceKey<T> registry) { return new DeferredRegister<>(modId, registry, new HashMap<>()); }
	public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> supplier) {
		entries.put(modId + ":" + name, supplier);
		return () -> (R) registry.entries().get(modId + ":" + name);
	}
	public void register() { entries.forEach((id, supplier) -> registry.entries().put(id, supplier.get())); }
}
