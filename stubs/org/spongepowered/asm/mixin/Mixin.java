// Mixin stand-in.
package org.spongepowered.asm.mixin;
public @interface Mixin {
	Class<?>[] value();
	/**
	 * Required here; Mixin defaults priority to 1000.
	 */
	int priority();
}
