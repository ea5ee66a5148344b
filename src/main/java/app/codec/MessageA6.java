package app.codec;

/**
 * A message that MessageWriter2 writes.
 */
public final class MessageA6 {
}
