/*
 * Firebase ObjectEncoder for SchemaRecordB objects, shared through INSTANCE. Its static block
 * registers field descriptors 1 to 5 with FieldMapping, each with DEFAULT policy and its own empty
 * HashMap, and it runs after INSTANCE is created because it is written below it.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SchemaBuilderC implements ObjectEncoder {
    /**
     * One stateless shared instance serves every caller.
     */
    public static final SchemaBuilderC INSTANCE = new SchemaBuilderC();

    @Override
    public final void encode(Object input, Object metadata) throws IOException {
        // Inputs of any other type fail these casts with ClassCastException.
        SchemaRecordB record = (SchemaRecordB) input;
        ObjectEncoderContext context = (ObjectEncoderContext) metadata;
        throw null;
    }

    static {
        // Each field number registers one descriptor together with its property map.
        FieldDescriptor descriptor1 = new FieldDescriptor(1, FieldPolicy.DEFAULT);
        // Each field gets a separate map, so the fields' properties never share storage.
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
        FieldMapping.register(descriptor4, properties4, descriptor4, properties4);
        FieldDescriptor descriptor5 = new FieldDescriptor(5, FieldPolicy.DEFAULT);
        HashMap properties5 = new HashMap();
        // Numbers 1 to 5 are each registered once, in ascending order.
        FieldMapping.register(descriptor5, properties5, descriptor5, properties5);
    }
}
