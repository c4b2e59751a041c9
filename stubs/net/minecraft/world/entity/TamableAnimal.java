// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.UUID;
public class TamableAnimal extends LivingEntity implements OwnableEntity {
	public TamableAnimal(EntityType<?> type, net.minecraft.world.level.Level level) { super(type, level); }
	public UUID m_21805_() { return data.m_128342_("Owner"); }
	public void m_21816_(UUID owner) { data.m_128362_("Owner", owner); }
	public LivingEntity m_21826_() { return m_21805_() == null ? null : f_19853_.m_46003_(m_21805_()); }
}
