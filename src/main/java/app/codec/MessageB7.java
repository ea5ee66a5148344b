package app.codec;

/**
 * A message that MessageWriter3W writes.
 */
public final class MessageB7 {
}
