// Minecraft stand-in.
package net.minecraft.sounds;
public class SoundEvents {
	public static final SoundEvent f_12509_ = new SoundEvent();
}
