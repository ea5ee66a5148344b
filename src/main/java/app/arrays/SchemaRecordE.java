package app.arrays;

/**
 * A message that SchemaBuilderF writes.
 */
public final class SchemaRecordE {
}
