package app.codec;

/**
 * A message that EncoderTwo writes.
 */
public final class ModelJ5 {
}
