package app.arrays;

/**
 * A message that AppEncoder writes.
 */
public final class AppEvent {
}
