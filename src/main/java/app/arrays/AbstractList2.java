package app.arrays;

/**
 * A message that ModelEncoderG writes.
 */
public final class AbstractList2 {
}
