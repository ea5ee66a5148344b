package app.codec;

/**
 * A message that TwoFieldEncoder writes.
 */
public final class VisionMessageB {
}
