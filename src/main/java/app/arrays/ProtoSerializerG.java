/*
 * ObjectEncoder singleton for ProtoMessageG; its static block registers five field descriptors,
 * numbered 1 through 5 in that order, before INSTANCE is assigned.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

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
        // The arguments are cast to ProtoMessageG and ObjectEncoderContext at once, so any other
        // types fail with ClassCastException.
        ProtoMessageG message = (ProtoMessageG)obj;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext)obj2;
        throw null;
    }

    static
    {
        FieldPolicy DEFAULT = FieldPolicy.DEFAULT;
        // Each descriptor is built with FieldPolicy.DEFAULT and gets its own new HashMap, and
        // FieldMapping.register receives the descriptor and map as both argument pairs. The same
        // step repeats for each number from 1 to 5.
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
        // Descriptors 4 and 5 follow the same pattern as the first three; a new field means adding
        // another block with the next number before INSTANCE is assigned.
        final FieldDescriptor descriptor4 = new FieldDescriptor(4, DEFAULT);
        final HashMap propertyMap4 = new HashMap();;
        FieldMapping.register(descriptor4, propertyMap4, descriptor4, propertyMap4);
        DEFAULT = FieldPolicy.DEFAULT;
        final FieldDescriptor descriptor5 = new FieldDescriptor(5, DEFAULT);
        final HashMap propertyMap5 = new HashMap();;
        FieldMapping.register(descriptor5, propertyMap5, descriptor5, propertyMap5);
        // The singleton is created only after all five registrations have run.
        INSTANCE = new ProtoSerializerG();
    }
}
