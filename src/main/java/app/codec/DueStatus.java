package app.codec;

/**
 * A message that MessageWriter0W writes.
 */
public final class DueStatus {
}
