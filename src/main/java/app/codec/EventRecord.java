package app.codec;

/**
 * A message that EncoderOne2 writes.
 */
public final class EventRecord {
}
