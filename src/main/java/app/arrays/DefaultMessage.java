package app.arrays;

/**
 * A message that DefaultSerializer writes.
 */
public final class DefaultMessage {
}
