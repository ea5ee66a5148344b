package app.arrays;

/**
 * A message that TripleEntryEncoder writes.
 */
public final class TripleEntry {
}
