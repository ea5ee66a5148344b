package app.arrays;

/**
 * A message that SchemaBuilderC writes.
 */
public final class SchemaRecordB {
}
