package app.arrays;

/**
 * A message that ProtoEncoderD2 writes.
 */
public final class MessageD2 {
}
