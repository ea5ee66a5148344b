package app.arrays;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for IdentityValue whose static block registers six fields, numbered 1 to 6, with the
 * default policy.
 */
public final class SchemaBuilderH implements ObjectEncoder {
    /**
     * Single shared instance; no per-call state.
     */
    public static final SchemaBuilderH INSTANCE = new SchemaBuilderH();

    @Override
    public final void encode(Object input, Object metadata) throws IOException {
        IdentityValue record = (IdentityValue) input;
        ObjectEncoderContext context = (ObjectEncoderContext) metadata;
        // A wrong argument type fails at the casts before this throw.
        throw null;
    }

    static {
        // Each field number registers one descriptor together with its property map.
        ProtobufTag descriptor1 = new ProtobufTag(1, IntEncoding.DEFAULT);
        HashMap properties1 = new HashMap();
        // Descriptor and property map are passed twice, once for each side of the mapping. The
        // other fields below follow the same pattern.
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
