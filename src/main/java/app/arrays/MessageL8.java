package app.arrays;

/**
 * A message that ProtoEncoderL8 writes.
 */
public final class MessageL8 {
}
