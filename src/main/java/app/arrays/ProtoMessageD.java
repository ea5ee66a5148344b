package app.arrays;

/**
 * A message that ProtoSerializerD writes.
 */
public final class ProtoMessageD {
}
