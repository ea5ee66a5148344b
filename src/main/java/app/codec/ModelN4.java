package app.codec;

/**
 * A message that EncoderNine writes.
 */
public final class ModelN4 {
}
