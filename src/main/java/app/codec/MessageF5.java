package app.codec;

/**
 * A message that MessageWriter1X writes.
 */
public final class MessageF5 {
}
