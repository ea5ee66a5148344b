package app.codec;

/**
 * A message that ThreeFieldEncoderBeta writes.
 */
public final class VisionMessageG {
}
