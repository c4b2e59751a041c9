/*
 * Sends an item stack from client to server on the pickablepets:convert channel so the server can
 * record an older pet item in CachedPets. sendToServer writes the whole stack into a new buffer.
 * Server.register must be called before receive can run; receive reads the stack back and moves
 * its cache work onto the packet context's queue.
 */
package com.lansavik.pickablepets.network;

import com.lansavik.pickablepets.utils.CachedPets;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ConvertPacket {
    private static final ResourceLocation PACKET_ID = new ResourceLocation("pickablepets", "convert");


    public static void sendToServer(ItemStack stack) {
    	if (stack.m_41619_())
    		throw new IllegalStateException("ConvertPacket.create called on an empty stack!");
    	
    	FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
    	buffer.m_130055_(stack);
    	
		NetworkManager.sendToServer(PACKET_ID, buffer);
    }

    public static class Server
    {
	    public static void register() {
	        NetworkManager.registerReceiver(NetworkManager.c2s(), PACKET_ID, Server::receive);
	    }
	
	    public static void receive(FriendlyByteBuf buffer, NetworkManager.PacketContext context) {
	    	
	    	ItemStack stack = buffer.m_130267_();
	    	
	    	CompoundTag tag = stack.m_41698_("pet_info");
	    	context.queue(() -> {
	    		if (context.getPlayer().m_150109_().m_36063_(stack))
	    			CachedPets.addOldPet(tag);
	    		// VERSION is set on the server's decoded copy whether or not the inventory check
	    		// above passed.
	    		tag.m_128405_("VERSION", 1);
	    	});
	    	
	    }
    }
}
