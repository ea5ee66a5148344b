package app.arrays;

import java.io.IOException;
import java.util.HashMap;
import zb.d_2;
import zb.e_2;

/**
 * Serializer for ConstantsHolderA, registering field numbers 1 to 3 with the default policy when
 * the class is loaded.
 */
public final class ProtoSerializerC
        implements d_2
{
    public static final ProtoSerializerC INSTANCE;

    public ProtoSerializerC()
    {
    }

    @Override
    public final void a(Object obj, Object obj2)
            throws IOException
    {
        ConstantsHolderA constantsHolderA = (ConstantsHolderA)obj;
        e_2 encodingContext = (e_2)obj2;
        // Every call throws a NullPointerException after casting its arguments.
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
        DEFAULT = FieldPolicy.DEFAULT;
        final FieldDescriptor descriptor3 = new FieldDescriptor(3, DEFAULT);
        final HashMap propertyMap3 = new HashMap();;
        FieldMapping.register(descriptor3, propertyMap3, descriptor3, propertyMap3);
        // INSTANCE is created only after fields 1 to 3 have been registered in the static block.
        INSTANCE = new ProtoSerializerC();
    }
}
