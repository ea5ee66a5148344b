package app.arrays;

/**
 * A message that SchemaBuilderB writes.
 */
public final class SchemaRecordA {
}
