package app.codec;

/**
 * A message that EncoderFour2 writes.
 */
public final class CounterRecord {
}
