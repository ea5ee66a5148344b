package app.codec;

/**
 * A message that FourFieldEncoder writes.
 */
public final class VisionMessageD {
}
