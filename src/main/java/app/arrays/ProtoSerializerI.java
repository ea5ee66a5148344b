/*
 * ObjectEncoder singleton for ProtoMessageI; its static setup registers three field descriptors,
 * numbered 1 to 3, before INSTANCE is set.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ProtoSerializerI
        implements ObjectEncoder
{
    public static final ProtoSerializerI INSTANCE;

    public ProtoSerializerI()
    {
    }

    @Override
    public final void encode(final Object obj, final Object o)
            throws IOException
    {
        // Both casts run first, so a message that is not a ProtoMessageI, or a context that is not
        // an ObjectEncoderContext, fails with ClassCastException.
        final ProtoMessageI message = (ProtoMessageI)obj;
        final ObjectEncoderContext encodingContext = (ObjectEncoderContext)o;
        throw null;
    }

    static {
        FieldPolicy DEFAULT = FieldPolicy.DEFAULT;
        // Each descriptor uses FieldPolicy.DEFAULT and gets a fresh HashMap of its own, and the
        // pair is passed to FieldMapping.register as both argument pairs.
        final FieldDescriptor descriptor1 = new FieldDescriptor(1, DEFAULT);
        final HashMap propertyMap = new HashMap();
        FieldMapping.register(descriptor1, propertyMap, descriptor1, propertyMap);
        DEFAULT = FieldPolicy.DEFAULT;
        final FieldDescriptor descriptor2 = new FieldDescriptor(2, DEFAULT);
        final HashMap propertyMap2 = new HashMap();
        FieldMapping.register(descriptor2, propertyMap2, descriptor2, propertyMap2);
        DEFAULT = FieldPolicy.DEFAULT;
        final FieldDescriptor descriptor3 = new FieldDescriptor(3, DEFAULT);
        final HashMap propertyMap3 = new HashMap();
        FieldMapping.register(descriptor3, propertyMap3, descriptor3, propertyMap3);
        // The singleton is created last, after descriptors 1, 2 and 3 are registered.
        INSTANCE = new ProtoSerializerI();
    }
}
