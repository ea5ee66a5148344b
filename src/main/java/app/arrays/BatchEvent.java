package app.arrays;

/**
 * A message that BatchEncoder writes.
 */
public final class BatchEvent {
}
