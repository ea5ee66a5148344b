package app.arrays;

/**
 * A message that RecognitionEncoder writes.
 */
public final class RecognitionEvent {
}
