// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
public class Item {
	public static class Properties {
		/**
		 * The argument is ignored here; Minecraft's version stores it.
		 */
		public Properties m_41487_(int maxStackSize) { return this; }
	}
	Object renderProperties;
	public Item(Properties properties) { initializeClient(extensions -> renderProperties = extensions); }
	public void initializeClient(java.util.function.Consumer<IClientItemExtensions> consumer) {}
	public Object getRenderPropertiesInternal() { return renderProperties; }
}
