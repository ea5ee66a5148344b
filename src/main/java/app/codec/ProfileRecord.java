package app.codec;

/**
 * A message that EncoderTwo2 writes.
 */
public final class ProfileRecord {
}
