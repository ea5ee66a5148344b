/*
 * ObjectEncoder singleton for ProtoMessageE; its static setup registers two descriptors, numbered
 * 1 and 2, then creates INSTANCE.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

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
        // Both arguments are cast first, so a wrong message or context type fails with
        // ClassCastException.
        ProtoMessageE message = (ProtoMessageE)obj;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext)obj2;
        throw null;
    }

    static
    {
        FieldPolicy DEFAULT = FieldPolicy.DEFAULT;
        // Each descriptor uses FieldPolicy.DEFAULT with a HashMap of its own, passed with it to
        // FieldMapping.register in both argument pairs.
        final FieldDescriptor descriptor1 = new FieldDescriptor(1, DEFAULT);
        final HashMap propertyMap = new HashMap();;
        FieldMapping.register(descriptor1, propertyMap, descriptor1, propertyMap);
        DEFAULT = FieldPolicy.DEFAULT;
        final FieldDescriptor descriptor2 = new FieldDescriptor(2, DEFAULT);
        final HashMap propertyMap2 = new HashMap();;
        FieldMapping.register(descriptor2, propertyMap2, descriptor2, propertyMap2);
        // The singleton exists only after both registrations finish.
        INSTANCE = new ProtoSerializerE();
    }
}
