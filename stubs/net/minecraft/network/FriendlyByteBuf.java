// Minecraft stand-in.
package net.minecraft.network;
import io.netty.buffer.*;
import java.io.*;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
public record FriendlyByteBuf(ByteBuf source) {
	public FriendlyByteBuf m_130077_(UUID id) { source.writeLong(id.getMostSignificantBits()).writeLong(id.getLeastSignificantBits()); return this; }
	public UUID m_130259_() { return new UUID(source.readLong(), source.readLong()); }
	public FriendlyByteBuf m_130055_(ItemStack stack) { return m_130079_(stack.m_41739_(new CompoundTag())); }
	public ItemStack m_130267_() { return new ItemStack(m_130260_()); }
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		// Uses Java serialization, where Minecraft writes binary NBT.
		try { new ObjectOutputStream(new ByteBufOutputStream(source)).writeObject(tag); } catch (IOException e) { throw new RuntimeException(e); }
		return this;
	}
	public CompoundTag m_130260_() {
		try { return (CompoundTag) new ObjectInputStream(new ByteBufInputStream(source)).readObject(); } catch (IOException | ClassNotFoundException e) { throw new RuntimeException(e); }
	}
}
