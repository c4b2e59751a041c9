// Minecraft stand-in; tags are Java-serialized.
package net.minecraft.nbt;
import java.io.*;
import java.util.zip.*;
public class NbtIo {
	public static void m_128944_(CompoundTag tag, File file) throws IOException {
		try (var out = new ObjectOutputStream(new GZIPOutputStream(new FileOutputStream(file)))) { out.writeObject(tag); }
	}
	public static CompoundTag m_128937_(File file) throws IOException {
		try (var in = new ObjectInputStream(new GZIPInputStream(new FileInputStream(file)))) { return (CompoundTag) in.readObject(); } catch (ClassNotFoundException e) { throw new IOException(e); }
	}
}
