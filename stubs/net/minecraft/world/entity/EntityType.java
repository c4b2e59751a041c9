// Minecraft stand-in; the pig is not tamable.
package net.minecraft.world.entity;
import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
public record EntityType<T extends Entity>(ResourceLocation id, BiFunction<EntityType<T>, Level, T> factory) {
	static Map<String, EntityType<?>> TYPES = new HashMap<>();
	static {
		new EntityType<>(new ResourceLocation("minecraft", "wolf"), TamableAnimal::new);
		new EntityType<>(new ResourceLocation("minecraft", "pig"), LivingEntity::new);
	}
	public EntityType { TYPES.put(id.toString(), this); }
	public static ResourceLocation m_20613_(EntityType<?> type) { return type.id; }
	public static Optional<EntityType<?>> m_20632_(String id) { return Optional.ofNullable(TYPES.get(id)); }
	public T m_20615_(Level level) { return factory.apply(this, level); }
}
