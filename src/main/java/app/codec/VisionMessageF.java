package app.codec;

/**
 * A message that ThreeFieldEncoderAlpha writes.
 */
public final class VisionMessageF {
}
