package app.codec;

/**
 * A message that TenFieldEncoder writes.
 */
public final class VisionMessageC {
}
