package app.arrays;

/**
 * A message that ModelEncoder writes.
 */
public final class ModelEvent {
}
