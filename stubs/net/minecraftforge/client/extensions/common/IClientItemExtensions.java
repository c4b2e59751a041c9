// Forge stand-in.
package net.minecraftforge.client.extensions.common;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;
public interface IClientItemExtensions {
	/**
	 * Null here; Forge returns the default renderer.
	 */
	default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
	static IClientItemExtensions of(ItemStack stack) { return (IClientItemExtensions) stack.m_41720_().getRenderPropertiesInternal(); }
}
