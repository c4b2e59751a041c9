// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.UUID;
public class CompoundTag extends java.util.HashMap<String, Object> implements Tag {
	public boolean m_128441_(String key) { return containsKey(key); }
	public void m_128365_(String key, Tag tag) { put(key, tag); }
	public CompoundTag m_128469_(String key) { return get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
	public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag list ? list : new ListTag(); }
	public void m_128405_(String key, int value) { put(key, value); }
	/**
	 * Other value types throw here; Minecraft's version gives 0.
	 */
	public int m_128451_(String key) { return (int) getOrDefault(key, 0); }
	public void m_128379_(String key, boolean value) { put(key, value); }
	public boolean m_128471_(String key) { return (boolean) getOrDefault(key, false); }
	public void m_128359_(String key, String value) { put(key, value); }
	public String m_128461_(String key) { return (String) getOrDefault(key, ""); }
	public void m_128362_(String key, UUID id) { put(key, id); }
	public UUID m_128342_(String key) { return (UUID) get(key); }
	/**
	 * Replaces nested compounds; Minecraft's version merges them.
	 */
	public CompoundTag m_128391_(CompoundTag other) { putAll(other); return this; }
}
