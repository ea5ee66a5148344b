package app.arrays;

/**
 * A message that OctetRecordEncoder writes.
 */
public final class OctetRecord {
}
