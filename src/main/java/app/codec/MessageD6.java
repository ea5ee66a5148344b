package app.codec;

/**
 * A message that MessageWriter2V writes.
 */
public final class MessageD6 {
}
