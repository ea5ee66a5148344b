package app.codec;

/**
 * A message that MessageWriter3X writes.
 */
public final class MessageC7 {
}
