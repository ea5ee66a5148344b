package app.codec;

/**
 * A message that EncoderThree2 writes.
 */
public final class TimingRecord {
}
