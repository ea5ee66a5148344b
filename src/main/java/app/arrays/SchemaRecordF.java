package app.arrays;

/**
 * A message that SchemaBuilderG writes.
 */
public final class SchemaRecordF {
}
