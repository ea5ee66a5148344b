package app.codec;

/**
 * A message that EncoderSix writes.
 */
public final class ModelK5 {
}
