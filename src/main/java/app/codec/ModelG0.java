package app.codec;

/**
 * A message that EncoderOne writes.
 */
public final class ModelG0 {
}
