/*
 * ObjectEncoder singleton for ConstantsHolderA values; class initialization registers field
 * descriptors 1, 2 and 3 and then creates INSTANCE.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ProtoSerializerC
        implements ObjectEncoder
{
    public static final ProtoSerializerC INSTANCE;

    public ProtoSerializerC()
    {
    }

    @Override
    public final void encode(Object obj, Object obj2)
            throws IOException
    {
        // Casting both arguments up front means a value that is not a ConstantsHolderA, or a
        // context of the wrong type, fails with ClassCastException.
        ConstantsHolderA constantsHolderA = (ConstantsHolderA)obj;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext)obj2;
        throw null;
    }

    static
    {
        FieldPolicy DEFAULT = FieldPolicy.DEFAULT;
        // Each of the three descriptors uses FieldPolicy.DEFAULT and is paired with a HashMap of
        // its own, and the pair is passed to FieldMapping.register in both argument slots.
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
        // The singleton is created only once all three registrations are done.
        INSTANCE = new ProtoSerializerC();
    }
}
