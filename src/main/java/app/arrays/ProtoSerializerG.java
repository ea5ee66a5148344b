package app.arrays;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Serializer for ProtoMessageG, registering field numbers 1 to 5 with the default policy when the
 * class is loaded.
 */
public final class ProtoSerializerG
        implements ObjectEncoder
{
    public static final ProtoSerializerG INSTANCE;

    public ProtoSerializerG()
    {
    }

    @Override
    public final void encode(Object obj, Object obj2)
            throws IOException
    {
        ProtoMessageG message = (ProtoMessageG)obj;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext)obj2;
        // After casting its arguments, every call throws a NullPointerException, so no fields are
        // written.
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
        // INSTANCE is assigned after all five field registrations, so no caller sees a partial
        // set.
        INSTANCE = new ProtoSerializerG();
    }
}
