// Minecraft stand-in.
package net.minecraft.core.registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
public class Registries {
	public static final ResourceKey<Item> f_256913_ = new ResourceKey<>(new java.util.HashMap<>());
}
