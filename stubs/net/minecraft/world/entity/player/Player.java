// Minecraft stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
public class Player extends LivingEntity {
	public int f_36078_;
	public List<Component> messages = new ArrayList<>();
	Inventory inventory = new Inventory();
	public Player(net.minecraft.world.level.Level level, UUID id, String name) {
		super(null, level);
		m_20084_(id);
		data.m_128359_("CustomName", name);
		level.m_6907_().add(this);
	}
	public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
	public boolean m_7500_() { return false; }
	public void m_6749_(int levels) { f_36078_ = Math.max(0, f_36078_ + levels); }
	public Inventory m_150109_() { return inventory; }
	/**
	 * Only the first empty slot is used, never merging into a matching stack as the game does.
	 */
	public boolean m_36356_(ItemStack stack) {
		int slot = inventory.f_35974_.indexOf(ItemStack.f_41583_);
		if (slot >= 0)
			inventory.f_35974_.set(slot, stack);
		return slot >= 0;
	}
	public void m_5496_(SoundEvent sound, float volume, float pitch) {}
	public float m_6100_() { return 1; }
}
