// Minecraft stand-in; save and load keep its data.
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import org.joml.Vector3d;
public class Entity {
	public enum RemovalReason { DISCARDED }
	public Level f_19853_;
	public double f_19854_, f_19856_;
	public float f_19859_, f_19860_;
	EntityType<?> type;
	protected CompoundTag data = new CompoundTag();
	boolean shiftKeyDown, removed;
	public Entity(EntityType<?> type, Level level) { this.type = type; f_19853_ = level; m_20084_(UUID.randomUUID()); m_6034_(0, 0, 0); }
	public EntityType<?> m_6095_() { return type; }
	public UUID m_20148_() { return data.m_128342_("UUID"); }
	public void m_20084_(UUID id) { data.m_128362_("UUID", id); }
	public void m_6034_(double x, double y, double z) { data.put("Pos", new Vector3d(x, y, z)); }
	public float m_20270_(Entity other) { return (float) ((Vector3d) data.get("Pos")).distance((Vector3d) other.data.get("Pos")); }
	public void m_146922_(float yRot) {}
	public void m_146926_(float xRot) {}
	public float m_20206_() { return 1; }
	public boolean m_6144_() { return shiftKeyDown; }
	public void m_20260_(boolean down) { shiftKeyDown = down; }
	public boolean m_8077_() { return data.m_128441_("CustomName"); }
	public Component m_5446_() { return Component.m_237113_(data.m_128461_("CustomName")); }
	/**
	 * The reason is ignored here; the game keeps it on the entity.
	 */
	public void m_142687_(RemovalReason reason) { removed = true; }
	public boolean m_213877_() { return removed; }
	public CompoundTag m_20240_(CompoundTag tag) { return tag.m_128391_(data); }
	public void m_20258_(CompoundTag tag) { data.m_128391_(tag); }
	public void m_20361_(Entity other) { data.m_128391_(other.data); }
}
