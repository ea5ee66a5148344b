package app.codec;

/**
 * A message that MessageWriter2U writes.
 */
public final class MessageC6 {
}
