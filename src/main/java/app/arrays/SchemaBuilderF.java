/*
 * Firebase ObjectEncoder for SchemaRecordE objects, shared through INSTANCE. Its static block
 * registers field descriptors 1 and 2, each with DEFAULT policy and its own HashMap.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SchemaBuilderF implements ObjectEncoder {
    /**
     * One stateless instance is shared by all callers.
     */
    public static final SchemaBuilderF INSTANCE = new SchemaBuilderF();

    @Override
    public final void encode(Object input, Object metadata) throws IOException {
        // Inputs of other types fail these casts with ClassCastException.
        SchemaRecordE record = (SchemaRecordE) input;
        ObjectEncoderContext context = (ObjectEncoderContext) metadata;
        throw null;
    }

    static {
        // Each field number registers one descriptor together with its property map.
        FieldDescriptor descriptor1 = new FieldDescriptor(1, FieldPolicy.DEFAULT);
        HashMap properties1 = new HashMap();
        FieldMapping.register(descriptor1, properties1, descriptor1, properties1);
        FieldDescriptor descriptor2 = new FieldDescriptor(2, FieldPolicy.DEFAULT);
        HashMap properties2 = new HashMap();
        // Field 2 gets its own map, separate from field 1's.
        FieldMapping.register(descriptor2, properties2, descriptor2, properties2);
    }
}
