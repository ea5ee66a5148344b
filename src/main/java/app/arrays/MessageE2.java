package app.arrays;

/**
 * A message that ProtoEncoderE2 writes.
 */
public final class MessageE2 {
}
