package app.arrays;

/**
 * A message that TripleValueEncoder writes.
 */
public final class TripleValue {
}
