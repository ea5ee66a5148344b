package app.arrays;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for ArrayBase records whose static block registers field numbers 1 to 6, each with the
 * default policy.
 */
public final class SchemaBuilderA implements ObjectEncoder {
    /**
     * Shared stateless instance; callers reuse it instead of constructing new encoders.
     */
    public static final SchemaBuilderA INSTANCE = new SchemaBuilderA();

    @Override
    public final void encode(Object input, Object metadata) throws IOException {
        ArrayBase record = (ArrayBase) input;
        ObjectEncoderContext context = (ObjectEncoderContext) metadata;
        // The casts run first, so a wrong input or metadata type fails with ClassCastException
        // before this throw.
        throw null;
    }

    static {
        // Each field number registers one descriptor together with its property map.
        ProtobufTag descriptor1 = new ProtobufTag(1, IntEncoding.DEFAULT);
        HashMap properties1 = new HashMap();
        // The same descriptor and the same map are passed in both pairs of arguments, so each
        // field maps onto itself.
        FieldDescriptors.register(descriptor1, properties1, descriptor1, properties1);
        ProtobufTag descriptor2 = new ProtobufTag(2, IntEncoding.DEFAULT);
        HashMap properties2 = new HashMap();
        FieldDescriptors.register(descriptor2, properties2, descriptor2, properties2);
        ProtobufTag descriptor3 = new ProtobufTag(3, IntEncoding.DEFAULT);
        HashMap properties3 = new HashMap();
        FieldDescriptors.register(descriptor3, properties3, descriptor3, properties3);
        ProtobufTag descriptor4 = new ProtobufTag(4, IntEncoding.DEFAULT);
        HashMap properties4 = new HashMap();
        FieldDescriptors.register(descriptor4, properties4, descriptor4, properties4);
        ProtobufTag descriptor5 = new ProtobufTag(5, IntEncoding.DEFAULT);
        HashMap properties5 = new HashMap();
        FieldDescriptors.register(descriptor5, properties5, descriptor5, properties5);
        ProtobufTag descriptor6 = new ProtobufTag(6, IntEncoding.DEFAULT);
        HashMap properties6 = new HashMap();
        FieldDescriptors.register(descriptor6, properties6, descriptor6, properties6);
    }
}
