package app.codec;

/**
 * A message that MessageWriter0V writes.
 */
public final class MessageA0 {
}
