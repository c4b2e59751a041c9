// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.player.Player;
public class Level {
	public boolean f_46443_;
	MinecraftServer server;
	List<Player> players = new ArrayList<>();
	public Level(MinecraftServer server) { this.server = server; f_46443_ = server == null; }
	public List<Player> m_6907_() { return players; }
	/**
	 * A no-op profiler here; Minecraft returns the level's real profiler.
	 */
	public ProfilerFiller m_46473_() { return () -> {}; }
	public MinecraftServer m_7654_() { return server; }
	public Player m_46003_(UUID id) { return players.stream().filter(p -> p.m_20148_().equals(id)).findFirst().orElse(null); }
}
