/*
 * Firebase ObjectEncoder for SchemaRecordC objects, shared through INSTANCE. Its static block
 * registers three field descriptors, numbered 1 to 3, with FieldMapping, each with DEFAULT policy
 * and its own HashMap.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SchemaBuilderD implements ObjectEncoder {
    /**
     * A single stateless instance is shared by all callers.
     */
    public static final SchemaBuilderD INSTANCE = new SchemaBuilderD();

    @Override
    public final void encode(Object input, Object metadata) throws IOException {
        // A SchemaRecordC input and an ObjectEncoderContext are required; other types throw
        // ClassCastException.
        SchemaRecordC record = (SchemaRecordC) input;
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
        FieldMapping.register(descriptor2, properties2, descriptor2, properties2);
        FieldDescriptor descriptor3 = new FieldDescriptor(3, FieldPolicy.DEFAULT);
        HashMap properties3 = new HashMap();
        // The descriptor and map go in as both argument pairs, as for fields 1 and 2.
        FieldMapping.register(descriptor3, properties3, descriptor3, properties3);
    }
}
