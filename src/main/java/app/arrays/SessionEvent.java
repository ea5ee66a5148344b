package app.arrays;

/**
 * A message that SessionEncoder writes.
 */
public final class SessionEvent {
}
