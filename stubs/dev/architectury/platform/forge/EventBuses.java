// Architectury stand-in.
package dev.architectury.platform.forge;
public class EventBuses {
	/**
	 * Ignores the bus, which Architectury stores under the mod id.
	 */
	public static void registerModEventBus(String modId, net.minecraftforge.eventbus.api.IEventBus bus) {}
}
