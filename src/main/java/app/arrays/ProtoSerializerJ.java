package app.arrays;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Serializer for ProtoMessageJ, registering field numbers 1 to 6 with the default policy, each
 * with its own property map.
 */
public final class ProtoSerializerJ
        implements ObjectEncoder
{
    public static final ProtoSerializerJ INSTANCE;

    public ProtoSerializerJ()
    {
    }

    @Override
    public final void encode(Object obj, Object obj2)
            throws IOException
    {
        ProtoMessageJ message = (ProtoMessageJ)obj;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext)obj2;
        // Every call throws a NullPointerException after the casts, so no encoding happens.
        throw null;
    }

    static
    {
        IntEncoding DEFAULT = IntEncoding.DEFAULT;
        final ProtobufTag descriptor1 = new ProtobufTag(1, DEFAULT);
        final HashMap propertyMap = new HashMap();;
        FieldDescriptors.register(descriptor1, propertyMap, descriptor1, propertyMap);
        DEFAULT = IntEncoding.DEFAULT;
        final ProtobufTag descriptor2 = new ProtobufTag(2, DEFAULT);
        final HashMap propertyMap2 = new HashMap();;
        FieldDescriptors.register(descriptor2, propertyMap2, descriptor2, propertyMap2);
        DEFAULT = IntEncoding.DEFAULT;
        final ProtobufTag descriptor3 = new ProtobufTag(3, DEFAULT);
        final HashMap propertyMap3 = new HashMap();;
        FieldDescriptors.register(descriptor3, propertyMap3, descriptor3, propertyMap3);
        DEFAULT = IntEncoding.DEFAULT;
        final ProtobufTag descriptor4 = new ProtobufTag(4, DEFAULT);
        final HashMap propertyMap4 = new HashMap();;
        FieldDescriptors.register(descriptor4, propertyMap4, descriptor4, propertyMap4);
        DEFAULT = IntEncoding.DEFAULT;
        final ProtobufTag descriptor5 = new ProtobufTag(5, DEFAULT);
        final HashMap propertyMap5 = new HashMap();;
        FieldDescriptors.register(descriptor5, propertyMap5, descriptor5, propertyMap5);
        DEFAULT = IntEncoding.DEFAULT;
        final ProtobufTag descriptor6 = new ProtobufTag(6, DEFAULT);
        final HashMap propertyMap6 = new HashMap();;
        FieldDescriptors.register(descriptor6, propertyMap6, descriptor6, propertyMap6);
        // INSTANCE is assigned after all six registrations, so users never see descriptors
        // missing.
        INSTANCE = new ProtoSerializerJ();
    }
}
