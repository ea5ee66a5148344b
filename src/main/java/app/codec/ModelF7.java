package app.codec;

/**
 * A message that EncoderTwelve writes.
 */
public final class ModelF7 {
}
