package app.codec;

/**
 * A message that MessageWriter0U writes.
 */
public final class MessageX {
}
