package app.codec;

/**
 * A message that EncoderSix2 writes.
 */
public final class PointRecord {
}
