package app.arrays;

/**
 * A message that ModelEncoderD writes.
 */
public final class OpaqueValueE {
}
