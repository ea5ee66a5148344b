package app.arrays;

/**
 * How an encoded field writes its integers, as the serializers here name it: the library's
 * Protobuf.IntEncoding of the same name.
 */
public enum FieldPolicy {
    /**
     * Each name must match a Protobuf.IntEncoding constant, since FieldDescriptor looks it up by
     * name.
     */
    DEFAULT
}
