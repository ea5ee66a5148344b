package app.arrays;

/**
 * A message that ProtoEncoderJ7 writes.
 */
public final class MessageJ7 {
}
