// Minecraft server stand-in; join and save are its own.
package net.minecraft.server;
import dev.architectury.event.events.common.LifecycleEvent;
import java.nio.file.Path;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
public class MinecraftServer {
	Path world;
	ServerLevel overworld = new ServerLevel(this);
	public MinecraftServer(Path world) {
		this.world = world;
		// Fires the started event on construction; the game fires it once startup completes.
		LifecycleEvent.SERVER_STARTED.invoker().stateChanged(this);
	}
	public ServerLevel m_129783_() { return overworld; }
	public Path m_129843_(LevelResource resource) { return world.resolve(resource.id()); }
	public void save() { LifecycleEvent.SERVER_LEVEL_SAVE.invoker().act(overworld); }
	public ServerPlayer join(String name) {
		UUID id = UUID.nameUUIDFromBytes(name.getBytes());
		Minecraft.m_91087_().server = this;
		Minecraft.m_91087_().f_91074_ = new Player(new Level(null), id, name);
		return new ServerPlayer(overworld, id, name);
	}
}
