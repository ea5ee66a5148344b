package app.codec;

/**
 * A message that ThreeFieldEncoder writes.
 */
public final class VisionMessageE {
}
