package app.arrays;

import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

/**
 * The @Protobuf property of one encoded field: its tag number and how its integers are written.
 */
public class ProtobufTag implements Protobuf {
    public final int number;
    public final Protobuf.IntEncoding mode;

    public ProtobufTag(int number, Protobuf.IntEncoding mode) {
        this.number = number;
        this.mode = mode;
    }

    /**
     * mode.name() must name a Protobuf.IntEncoding constant, or valueOf throws
     * IllegalArgumentException.
     */
    public ProtobufTag(int number, NumberEncoding mode) {
        this(number, Protobuf.IntEncoding.valueOf(mode.name()));
    }

    @Override
    public int tag() {
        return number;
    }

    @Override
    public Protobuf.IntEncoding intEncoding() {
        return mode;
    }

    /**
     * Reports Protobuf as its type so encoders that read the property treat it as that annotation.
     */
    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }
}
