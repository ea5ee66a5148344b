package app.arrays;

/**
 * A message that ProtoEncoderM9 writes.
 */
public final class MessageM9 {
}
