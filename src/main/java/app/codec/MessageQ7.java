package app.codec;

/**
 * A message that MessageWriter2X writes.
 */
public final class MessageQ7 {
}
