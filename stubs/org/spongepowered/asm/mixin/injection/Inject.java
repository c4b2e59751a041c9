// Mixin stand-in.
package org.spongepowered.asm.mixin.injection;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME)
public @interface Inject {
	/**
	 * Mixin's Inject also has cancellable and other attributes.
	 */
	String[] method();
	At[] at();
}
