package app.codec;

/**
 * How an encoded field writes its integers, as the encoders here name it: the library's
 * Protobuf.IntEncoding of the same name.
 */
public enum IntEncodingMode {
    /**
     * Each name must match a Protobuf.IntEncoding constant, since Descriptor looks it up by name.
     */
    DEFAULT
}
