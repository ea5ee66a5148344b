/*
 * ObjectEncoder singleton for ProtoMessageJ, the largest of these encoders. Its static block
 * registers six field descriptors, numbered 1 through 6 in order, and only then assigns INSTANCE.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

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
        // The arguments are cast to ProtoMessageJ and ObjectEncoderContext before anything else,
        // so arguments of the wrong type fail with ClassCastException.
        ProtoMessageJ message = (ProtoMessageJ)obj;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext)obj2;
        throw null;
    }

    static
    {
        FieldPolicy DEFAULT = FieldPolicy.DEFAULT;
        // Every descriptor is created with FieldPolicy.DEFAULT and a HashMap of its own, and
        // FieldMapping.register receives the descriptor and map as both argument pairs.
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
        DEFAULT = FieldPolicy.DEFAULT;
        // Descriptors 4, 5 and 6 repeat the same steps; each number is used once, and an added
        // field takes the next number, 7, in a new block placed before INSTANCE.
        final FieldDescriptor descriptor4 = new FieldDescriptor(4, DEFAULT);
        final HashMap propertyMap4 = new HashMap();;
        FieldMapping.register(descriptor4, propertyMap4, descriptor4, propertyMap4);
        DEFAULT = FieldPolicy.DEFAULT;
        final FieldDescriptor descriptor5 = new FieldDescriptor(5, DEFAULT);
        final HashMap propertyMap5 = new HashMap();;
        FieldMapping.register(descriptor5, propertyMap5, descriptor5, propertyMap5);
        DEFAULT = FieldPolicy.DEFAULT;
        final FieldDescriptor descriptor6 = new FieldDescriptor(6, DEFAULT);
        final HashMap propertyMap6 = new HashMap();;
        FieldMapping.register(descriptor6, propertyMap6, descriptor6, propertyMap6);
        // INSTANCE is assigned last, after all six registrations have run.
        INSTANCE = new ProtoSerializerJ();
    }
}
