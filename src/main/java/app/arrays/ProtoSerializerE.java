package app.arrays;

import java.io.IOException;
import java.util.HashMap;
import zb.d_2;
import zb.e_2;

/**
 * Serializer for ProtoMessageE, registering field numbers 1 and 2 with the default policy.
 */
public final class ProtoSerializerE
        implements d_2
{
    public static final ProtoSerializerE INSTANCE;

    public ProtoSerializerE()
    {
    }

    @Override
    public final void a(Object obj, Object obj2)
            throws IOException
    {
        ProtoMessageE message = (ProtoMessageE)obj;
        e_2 encodingContext = (e_2)obj2;
        // After casting its arguments, every call throws a NullPointerException.
        throw null;
    }

    static
    {
        FieldPolicy DEFAULT = FieldPolicy.DEFAULT;
        final FieldDescriptor descriptor1 = new FieldDescriptor(1, DEFAULT);
        final HashMap propertyMap = new HashMap();;
        FieldMapping.register(descriptor1, propertyMap, descriptor1, propertyMap);
        DEFAULT = FieldPolicy.DEFAULT;
        final FieldDescriptor descriptor2 = new FieldDescriptor(2, DEFAULT);
        final HashMap propertyMap2 = new HashMap();;
        FieldMapping.register(descriptor2, propertyMap2, descriptor2, propertyMap2);
        // INSTANCE is created once both registrations are done.
        INSTANCE = new ProtoSerializerE();
    }
}
