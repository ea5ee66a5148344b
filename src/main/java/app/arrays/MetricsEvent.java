package app.arrays;

/**
 * A message that ClientInfoEncoder writes.
 */
public final class MetricsEvent {
}
