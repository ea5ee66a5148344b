package app.codec;

/**
 * A message that MessageWriter1V writes.
 */
public final class MessageD5 {
}
