package app.arrays;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Serializer for ProtoMessageE, registering field numbers 1 and 2 with the default policy.
 */
public final class ProtoSerializerE
        implements ObjectEncoder
{
    public static final ProtoSerializerE INSTANCE;

    public ProtoSerializerE()
    {
    }

    @Override
    public final void encode(Object obj, Object obj2)
            throws IOException
    {
        ProtoMessageE message = (ProtoMessageE)obj;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext)obj2;
        // After casting its arguments, every call throws a NullPointerException.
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
        // INSTANCE is created once both registrations are done.
        INSTANCE = new ProtoSerializerE();
    }
}
