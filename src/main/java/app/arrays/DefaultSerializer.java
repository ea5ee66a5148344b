/*
 * ObjectEncoder singleton for DefaultMessage values; its class setup registers two field
 * descriptors, numbered 1 and 2, before INSTANCE is created.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DefaultSerializer
        implements ObjectEncoder
{
    public static final DefaultSerializer INSTANCE;

    public DefaultSerializer()
    {
    }

    @Override
    public final void encode(Object obj, Object obj2)
            throws IOException
    {
        // Both arguments are cast first, so a wrong message type or context type fails with
        // ClassCastException.
        DefaultMessage message = (DefaultMessage)obj;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext)obj2;
        throw null;
    }

    static
    {
        FieldPolicy DEFAULT = FieldPolicy.DEFAULT;
        // Each descriptor is built with FieldPolicy.DEFAULT and gets its own fresh HashMap, and
        // the descriptor and map are passed to FieldMapping.register as both argument pairs.
        final FieldDescriptor descriptor1 = new FieldDescriptor(1, DEFAULT);
        final HashMap propertyMap = new HashMap();;
        FieldMapping.register(descriptor1, propertyMap, descriptor1, propertyMap);
        DEFAULT = FieldPolicy.DEFAULT;
        final FieldDescriptor descriptor2 = new FieldDescriptor(2, DEFAULT);
        final HashMap propertyMap2 = new HashMap();;
        FieldMapping.register(descriptor2, propertyMap2, descriptor2, propertyMap2);
        INSTANCE = new DefaultSerializer();
    }
}
