// Architectury stand-in.
package dev.architectury.event;
/**
 * Keeps no true or false value, unlike Architectury's EventResult.
 */
public record EventResult(boolean interruptsFurtherEvaluation) {
	public static EventResult pass() { return new EventResult(false); }
	public static EventResult interruptTrue() { return new EventResult(true); }
}
