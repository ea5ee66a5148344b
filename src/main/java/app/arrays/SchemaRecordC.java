package app.arrays;

/**
 * A message that SchemaBuilderD writes.
 */
public final class SchemaRecordC {
}
