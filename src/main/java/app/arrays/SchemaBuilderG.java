/*
 * Firebase ObjectEncoder for SchemaRecordF objects, shared through INSTANCE. Its static block
 * registers field descriptors 1 to 4 with FieldMapping, each with DEFAULT policy and a fresh
 * HashMap. It runs once, when the class is first initialized, after INSTANCE has been created.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SchemaBuilderG implements ObjectEncoder {
    /**
     * A single stateless instance is shared by all callers.
     */
    public static final SchemaBuilderG INSTANCE = new SchemaBuilderG();

    @Override
    public final void encode(Object input, Object metadata) throws IOException {
        // A SchemaRecordF input and an ObjectEncoderContext metadata are required; other types
        // throw ClassCastException.
        SchemaRecordF record = (SchemaRecordF) input;
        ObjectEncoderContext context = (ObjectEncoderContext) metadata;
        throw null;
    }

    static {
        // Each field number registers one descriptor together with its property map.
        FieldDescriptor descriptor1 = new FieldDescriptor(1, FieldPolicy.DEFAULT);
        // A separate map per field keeps each field's properties apart.
        HashMap properties1 = new HashMap();
        FieldMapping.register(descriptor1, properties1, descriptor1, properties1);
        FieldDescriptor descriptor2 = new FieldDescriptor(2, FieldPolicy.DEFAULT);
        HashMap properties2 = new HashMap();
        FieldMapping.register(descriptor2, properties2, descriptor2, properties2);
        FieldDescriptor descriptor3 = new FieldDescriptor(3, FieldPolicy.DEFAULT);
        HashMap properties3 = new HashMap();
        FieldMapping.register(descriptor3, properties3, descriptor3, properties3);
        FieldDescriptor descriptor4 = new FieldDescriptor(4, FieldPolicy.DEFAULT);
        HashMap properties4 = new HashMap();
        // Fields 1 to 4 are each registered once, in ascending order.
        FieldMapping.register(descriptor4, properties4, descriptor4, properties4);
    }
}
