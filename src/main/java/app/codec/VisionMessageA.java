package app.codec;

/**
 * A message that SevenFieldEncoder writes.
 */
public final class VisionMessageA {
}
