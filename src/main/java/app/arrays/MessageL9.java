package app.arrays;

/**
 * A message that ProtoEncoderL9 writes.
 */
public final class MessageL9 {
}
