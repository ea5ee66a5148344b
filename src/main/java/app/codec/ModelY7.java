package app.codec;

/**
 * A message that EncoderThirteen writes.
 */
public final class ModelY7 {
}
