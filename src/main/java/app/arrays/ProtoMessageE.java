package app.arrays;

/**
 * A message that ProtoSerializerE writes.
 */
public final class ProtoMessageE {
}
