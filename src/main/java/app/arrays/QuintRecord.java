package app.arrays;

/**
 * A message that QuintRecordEncoder writes.
 */
public final class QuintRecord {
}
