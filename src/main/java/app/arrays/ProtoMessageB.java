package app.arrays;

/**
 * A message that ProtoSerializerB writes.
 */
public final class ProtoMessageB {
}
