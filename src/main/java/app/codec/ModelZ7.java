package app.codec;

/**
 * A message that EncoderTen writes.
 */
public final class ModelZ7 {
}
