package app.codec;

/**
 * A message that EncoderSeven2 writes.
 */
public final class ColorRecord {
}
