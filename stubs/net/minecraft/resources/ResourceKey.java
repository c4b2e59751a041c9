// Minecraft stand-in.
package net.minecraft.resources;
public record ResourceKey<T>(java.util.Map<String, Object> entries) {}
