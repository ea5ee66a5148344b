package app.arrays;

/**
 * A message that SchemaBuilderE writes.
 */
public final class SchemaRecordD {
}
