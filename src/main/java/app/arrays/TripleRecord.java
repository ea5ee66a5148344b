package app.arrays;

/**
 * A message that TripleRecordEncoder writes.
 */
public final class TripleRecord {
}
