package app.codec;

/**
 * A message that MessageWriter1W writes.
 */
public final class MessageE5 {
}
