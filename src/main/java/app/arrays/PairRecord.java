package app.arrays;

/**
 * A message that PairRecordEncoder writes.
 */
public final class PairRecord {
}
