package app.arrays;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for SchemaRecordA whose static block registers twelve fields, numbered 1 to 12 in order,
 * all with the default policy.
 */
public final class SchemaBuilderB implements ObjectEncoder {
    /**
     * Single shared instance; the class keeps no per-call state.
     */
    public static final SchemaBuilderB INSTANCE = new SchemaBuilderB();

    @Override
    public final void encode(Object input, Object metadata) throws IOException {
        SchemaRecordA record = (SchemaRecordA) input;
        ObjectEncoderContext context = (ObjectEncoderContext) metadata;
        // A wrong record or context type fails at the casts above, before this throw is reached.
        throw null;
    }

    static {
        // Each field number registers one descriptor together with its property map.
        ProtobufTag descriptor1 = new ProtobufTag(1, IntEncoding.DEFAULT);
        HashMap properties1 = new HashMap();
        // Descriptor and property map are passed twice, once for each side of the mapping. Every
        // field in this block follows that pattern.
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
        ProtobufTag descriptor7 = new ProtobufTag(7, IntEncoding.DEFAULT);
        HashMap properties7 = new HashMap();
        FieldDescriptors.register(descriptor7, properties7, descriptor7, properties7);
        ProtobufTag descriptor8 = new ProtobufTag(8, IntEncoding.DEFAULT);
        HashMap properties8 = new HashMap();
        FieldDescriptors.register(descriptor8, properties8, descriptor8, properties8);
        ProtobufTag descriptor9 = new ProtobufTag(9, IntEncoding.DEFAULT);
        HashMap properties9 = new HashMap();
        FieldDescriptors.register(descriptor9, properties9, descriptor9, properties9);
        ProtobufTag descriptor10 = new ProtobufTag(10, IntEncoding.DEFAULT);
        HashMap properties10 = new HashMap();
        FieldDescriptors.register(descriptor10, properties10, descriptor10, properties10);
        ProtobufTag descriptor11 = new ProtobufTag(11, IntEncoding.DEFAULT);
        HashMap properties11 = new HashMap();
        FieldDescriptors.register(descriptor11, properties11, descriptor11, properties11);
        ProtobufTag descriptor12 = new ProtobufTag(12, IntEncoding.DEFAULT);
        HashMap properties12 = new HashMap();
        // The numbering runs without gaps to 12; a new field would take the next free number so
        // existing numbers keep their meaning.
        FieldDescriptors.register(descriptor12, properties12, descriptor12, properties12);
    }
}
