package app.codec;

/**
 * A message that MessageWriter0X writes.
 */
public final class MessageC0 {
}
