// Mixin stand-in.
package org.spongepowered.asm.mixin.injection.callback;
/**
 * Empty here; Mixin's version offers cancel and return-value methods.
 */
public class CallbackInfoReturnable<R> {}
