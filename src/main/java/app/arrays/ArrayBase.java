package app.arrays;

/**
 * A message that SchemaBuilderA writes.
 */
public final class ArrayBase {
}
