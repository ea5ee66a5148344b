package app.arrays;

/**
 * A message that QuadRecordEncoder writes.
 */
public final class QuadRecord {
}
