// Architectury stand-in.
package dev.architectury.event.events.common;
import dev.architectury.event.Event;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
public interface LifecycleEvent {
	Event<ServerState> SERVER_STARTED = new Event<>(ServerState.class);
	Event<ServerLevelState> SERVER_LEVEL_SAVE = new Event<>(ServerLevelState.class);
	interface ServerState { void stateChanged(MinecraftServer server); }
	interface ServerLevelState { void act(ServerLevel level); }
}
