package app.arrays;

/**
 * A message that OffsetTripleRecordEncoder writes.
 */
public final class OffsetTripleRecord {
}
