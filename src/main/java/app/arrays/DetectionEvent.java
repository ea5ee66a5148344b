package app.arrays;

/**
 * A message that DetectionEncoder writes.
 */
public final class DetectionEvent {
}
