package app.arrays;

/**
 * A message that MapBaseEncoder writes.
 */
public final class MapBase {
}
