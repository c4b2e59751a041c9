/*
 * Uses one packet id in both directions. The client sends a pet UUID; the server's receiver then
 * queues CachedPets.sendPetsToPlayer for that player. The reply carries the UUID followed by the
 * pet's tag, and the client receiver reads both in that same order. It then queues
 * CachedPets.getPetFromServer with the client player's level.
 */
package com.lansavik.pickablepets.network;

import com.lansavik.pickablepets.utils.CachedPets;
import dev.architectury.networking.NetworkManager;
import io.netty.buffer.Unpooled;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class ManagePetsPacket {
	private static final ResourceLocation PACKET_ID = new ResourceLocation("pickablepets", "manage_pets");

	public static void sendToServer(UUID petUUID) {
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		// The request body is just the UUID, so Server.receive reads exactly one UUID.
		buffer.m_130077_(petUUID);
		NetworkManager.sendToServer(PACKET_ID, buffer);
	}

	public static void sendToPlayer(UUID petUUID, CompoundTag petTag, ServerPlayer player) {
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.m_130077_(petUUID);
		// The UUID goes first and the tag second; Client.receive must read them in that order or
		// decoding fails.
		buffer.m_130079_(petTag);
		NetworkManager.sendToPlayer(player, PACKET_ID, buffer);
	}

	public static class Server
	{
		public static void register() {
			// Both receivers share PACKET_ID and are told apart only by direction, so each side
			// registers its own receiver.
			NetworkManager.registerReceiver(NetworkManager.c2s(), PACKET_ID, Server::receive);
		}

		public static void receive(FriendlyByteBuf buffer, NetworkManager.PacketContext context) {
			UUID petUUID = buffer.m_130259_();
			// The UUID is read before queuing, so the queued task captures only the value. The
			// cast holds because this receiver takes only client-to-server packets.
			context.queue(() -> CachedPets.sendPetsToPlayer((ServerPlayer) context.getPlayer(), petUUID));
		}
	}

	public static class Client
	{
		public static void register() {
			NetworkManager.registerReceiver(NetworkManager.s2c(), PACKET_ID, Client::receive);
		}

		public static void receive(FriendlyByteBuf buffer, NetworkManager.PacketContext context) {
			UUID petUUID = buffer.m_130259_();
			CompoundTag petTag = buffer.m_130260_();
			// Both values are decoded before queuing; the task uses the receiving client player's
			// level.
			context.queue(() -> CachedPets.getPetFromServer(petUUID, petTag, context.getPlayer().f_19853_));
		}
	}
}
