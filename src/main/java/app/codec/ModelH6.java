package app.codec;

/**
 * A message that EncoderThree writes.
 */
public final class ModelH6 {
}
