package app.arrays;

/**
 * A message that ProtoSerializerI writes.
 */
public final class ProtoMessageI {
}
