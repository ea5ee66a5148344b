/*
 * ObjectEncoder singleton for ProtoMessageB; its static setup registers three field descriptors,
 * numbered 1, 2 and 3, before INSTANCE is assigned.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ProtoSerializerB
        implements ObjectEncoder
{
    public static final ProtoSerializerB INSTANCE;

    public ProtoSerializerB()
    {
    }

    @Override
    public final void encode(Object obj, Object obj2)
            throws IOException
    {
        // The arguments are cast to ProtoMessageB and ObjectEncoderContext, so arguments of any
        // other type fail with ClassCastException.
        ProtoMessageB message = (ProtoMessageB)obj;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext)obj2;
        throw null;
    }

    static
    {
        FieldPolicy DEFAULT = FieldPolicy.DEFAULT;
        // Every descriptor is built with FieldPolicy.DEFAULT and gets its own new HashMap, and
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
        // INSTANCE is assigned last, after all three registrations have run.
        INSTANCE = new ProtoSerializerB();
    }
}
