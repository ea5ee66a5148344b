package app.codec;

/**
 * A message that EncoderFive2 writes.
 */
public final class LabelRecord {
}
