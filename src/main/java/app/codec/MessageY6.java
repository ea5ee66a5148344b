package app.codec;

/**
 * A message that MessageWriter3 writes.
 */
public final class MessageY6 {
}
