package app.arrays;

/**
 * A message that ProtoSerializerF writes.
 */
public final class ProtoMessageF {
}
