// Minecraft stand-in: the wolf.
package net.minecraft.world.entity;
import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
public class EntityType<T extends Entity> {
	static final Map<String, EntityType<?>> TYPES = new HashMap<>();
	static { new EntityType<>("wolf", TamableAnimal::new); }
	ResourceLocation id;
	BiFunction<EntityType<T>, Level, T> factory;
	EntityType(String name, BiFunction<EntityType<T>, Level, T> factory) {
		id = new ResourceLocation("minecraft", name);
		this.factory = factory;
		TYPES.put(id.toString(), this);
	}
	public static ResourceLocation m_20613_(EntityType<?> type) { return type.id; }
	public static Optional<EntityType<?>> m_20632_(String id) { return Optional.ofNullable(TYPES.get(id)); }
	public T m_20615_(Level level) { return factory.apply(this, level); }
}
