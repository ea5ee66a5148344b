package app.arrays;

/**
 * A message that ProtoSerializerG writes.
 */
public final class ProtoMessageG {
}
