// Minecraft stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
public class Inventory {
	public List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public boolean m_36063_(ItemStack stack) { return f_35974_.stream().anyMatch(held -> held.m_41739_(new CompoundTag()).equals(stack.m_41739_(new CompoundTag()))); }
}
