// Architectury stand-in.
package dev.architectury.utils;
/**
 * Only CLIENT here; Architectury's Env also has SERVER.
 */
public enum Env { CLIENT }
