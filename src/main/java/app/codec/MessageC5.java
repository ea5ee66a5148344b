package app.codec;

/**
 * A message that MessageWriter1U writes.
 */
public final class MessageC5 {
}
