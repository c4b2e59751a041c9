// Minecraft stand-in.
package net.minecraft.world.entity;
public class LivingEntity extends Entity {
	public float f_20883_, f_20884_, f_20885_, f_20886_, f_20921_, f_20923_, f_20925_;
	public int f_20919_;
	float health = 20;
	boolean baby;
	public LivingEntity(EntityType<?> type, net.minecraft.world.level.Level level) { super(type, level); }
	public boolean m_6084_() { return !m_213877_() && health > 0; }
	public void m_21153_(float health) { this.health = health; }
	public boolean m_6162_() { return baby; }
	public void m_6863_(boolean baby) { this.baby = baby; }
	public boolean m_5803_() { return false; }
	public void m_7910_(float speed) {}
}
