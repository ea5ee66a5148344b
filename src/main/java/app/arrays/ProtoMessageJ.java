package app.arrays;

/**
 * A message that ProtoSerializerJ writes.
 */
public final class ProtoMessageJ {
}
