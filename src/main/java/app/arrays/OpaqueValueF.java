package app.arrays;

/**
 * A message that ModelEncoderH writes.
 */
public final class OpaqueValueF {
}
