package app.arrays;

/**
 * A message that ProtoEncoderI7 writes.
 */
public final class MessageI7 {
}
