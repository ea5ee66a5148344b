package app.codec;

/**
 * A message that EncoderEight writes.
 */
public final class Metadata {
}
