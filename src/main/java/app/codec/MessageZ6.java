package app.codec;

/**
 * A message that MessageWriter3V writes.
 */
public final class MessageZ6 {
}
