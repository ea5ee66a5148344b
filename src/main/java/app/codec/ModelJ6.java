package app.codec;

/**
 * A message that EncoderEleven writes.
 */
public final class ModelJ6 {
}
