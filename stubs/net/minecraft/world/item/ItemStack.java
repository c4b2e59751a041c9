// Minecraft stand-in; of() runs the mixins' HEAD handlers first.
package net.minecraft.world.item;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((Item) null);
	Item item;
	CompoundTag tag = new CompoundTag();
	public ItemStack(Item item) { this.item = item; }
	public ItemStack(CompoundTag saved) {
		this((Item) Registries.f_256913_.entries().get(saved.m_128461_("id")));
		tag = saved.m_128469_("tag");
	}
	public static ItemStack m_41712_(CompoundTag saved) {
		org.spongepowered.asm.mixin.Mixins.callHead("m_41712_", saved);
		return new ItemStack(saved);
	}
	/**
	 * Only a null item counts as empty here; Minecraft also treats air and non-positive counts as
	 * empty.
	 */
	public boolean m_41619_() { return item == null; }
	public Item m_41720_() { return item; }
	public ItemStack m_41714_(Component name) { m_41698_("display").m_128359_("Name", name.getString()); return this; }
	public CompoundTag m_41698_(String key) { return (CompoundTag) tag.computeIfAbsent(key, k -> new CompoundTag()); }
	public CompoundTag m_41739_(CompoundTag out) {
		Registries.f_256913_.entries().forEach((id, entry) -> { if (entry == item) out.m_128359_("id", id); });
		out.m_128365_("tag", tag);
		return out;
	}
}
