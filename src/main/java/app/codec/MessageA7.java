package app.codec;

/**
 * A message that MessageWriter3U writes.
 */
public final class MessageA7 {
}
