package app.arrays;

/**
 * A message that QuadEntryEncoder writes.
 */
public final class QuadEntry {
}
