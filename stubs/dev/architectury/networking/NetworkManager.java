// Architectury stand-in; one server and one client in this process.
package dev.architectury.networking;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
public class NetworkManager {
	public enum Side { S2C, C2S }
	public interface NetworkReceiver { void receive(FriendlyByteBuf buf, PacketContext context); }
	public interface PacketContext {
		Player getPlayer();
		/**
		 * This runs the task at once; Architectury schedules it on the game thread.
		 */
		default void queue(Runnable task) { task.run(); }
	}
	static final Map<String, NetworkReceiver> RECEIVERS = new HashMap<>();
	public static Side s2c() { return Side.S2C; }
	public static Side c2s() { return Side.C2S; }
	public static void registerReceiver(Side side, ResourceLocation id, NetworkReceiver receiver) { RECEIVERS.put(side + " " + id, receiver); }
	public static void sendToServer(ResourceLocation id, FriendlyByteBuf buf) {
		Minecraft client = Minecraft.m_91087_();
		deliver(Side.C2S, id, buf, client.server.m_129783_().m_46003_(client.f_91074_.m_20148_()));
	}
	public static void sendToPlayer(ServerPlayer player, ResourceLocation id, FriendlyByteBuf buf) {
		Player client = Minecraft.m_91087_().f_91074_;
		// Packets for any other player are silently dropped here.
		if (client.m_20148_().equals(player.m_20148_())) deliver(Side.S2C, id, buf, client);
	}
	static void deliver(Side side, ResourceLocation id, FriendlyByteBuf buf, Player player) {
		RECEIVERS.get(side + " " + id).receive(new FriendlyByteBuf(io.netty.buffer.Unpooled.copiedBuffer(buf.source())), () -> player);
	}
}
