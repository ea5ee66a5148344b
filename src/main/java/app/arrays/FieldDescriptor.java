package app.arrays;

import com.google.firebase.encoders.proto.Protobuf;

/**
 * The @Protobuf property of one encoded field, built from its tag number and FieldPolicy.
 */
public final class FieldDescriptor extends ProtobufTag {
    /**
     * policy.name() must name a Protobuf.IntEncoding constant, or valueOf throws
     * IllegalArgumentException.
     */
    public FieldDescriptor(int number, FieldPolicy policy) {
        super(number, Protobuf.IntEncoding.valueOf(policy.name()));
    }
}
