package app.arrays;

/**
 * A message that PairValueEncoder writes.
 */
public final class PairValue {
}
