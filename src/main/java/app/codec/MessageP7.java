package app.codec;

/**
 * A message that MessageWriter2W writes.
 */
public final class MessageP7 {
}
