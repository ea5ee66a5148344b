package app.codec;

import app.arrays.ProtobufTag;
import com.google.firebase.encoders.proto.Protobuf;

/**
 * The @Protobuf property of one encoded field, built from its tag number and IntEncodingMode.
 */
public class Descriptor extends ProtobufTag {
    /**
     * mode.name() must name a Protobuf.IntEncoding constant, or valueOf throws
     * IllegalArgumentException.
     */
    public Descriptor(int number, IntEncodingMode mode) {
        super(number, Protobuf.IntEncoding.valueOf(mode.name()));
    }
}
