package app.arrays;

/**
 * A message that ItemFilterSwitchBinding writes.
 */
public final class PairEntry {
}
