/*
 * Firebase ObjectEncoder for SchemaRecordA objects, shared through a single INSTANCE. When the
 * class is initialized, its static block registers twelve field descriptors, numbered 1 to 12,
 * with FieldMapping. Each one uses DEFAULT policy and a HashMap of its own. Because INSTANCE is
 * declared above the static block, it is created before those registrations run. Registration
 * happens only once, the first time the class is initialized.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SchemaBuilderB implements ObjectEncoder {
    /**
     * A single stateless instance is shared by all callers.
     */
    public static final SchemaBuilderB INSTANCE = new SchemaBuilderB();

    @Override
    public final void encode(Object input, Object metadata) throws IOException {
        // Only a SchemaRecordA input and an ObjectEncoderContext metadata pass these casts; any
        // other type throws ClassCastException.
        SchemaRecordA record = (SchemaRecordA) input;
        ObjectEncoderContext context = (ObjectEncoderContext) metadata;
        throw null;
    }

    static {
        // Each field number registers one descriptor together with its property map.
        FieldDescriptor descriptor1 = new FieldDescriptor(1, FieldPolicy.DEFAULT);
        // Each property map is new and belongs to one field, so changing it affects only that
        // field.
        HashMap properties1 = new HashMap();
        // The descriptor and its map are each passed twice, as two matching pairs of arguments.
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
        FieldMapping.register(descriptor5, properties5, descriptor5, properties5);
        // Fields 1 to 12 are registered in ascending order, each number used once.
        FieldDescriptor descriptor6 = new FieldDescriptor(6, FieldPolicy.DEFAULT);
        HashMap properties6 = new HashMap();
        FieldMapping.register(descriptor6, properties6, descriptor6, properties6);
        FieldDescriptor descriptor7 = new FieldDescriptor(7, FieldPolicy.DEFAULT);
        HashMap properties7 = new HashMap();
        FieldMapping.register(descriptor7, properties7, descriptor7, properties7);
        FieldDescriptor descriptor8 = new FieldDescriptor(8, FieldPolicy.DEFAULT);
        HashMap properties8 = new HashMap();
        FieldMapping.register(descriptor8, properties8, descriptor8, properties8);
        FieldDescriptor descriptor9 = new FieldDescriptor(9, FieldPolicy.DEFAULT);
        HashMap properties9 = new HashMap();
        FieldMapping.register(descriptor9, properties9, descriptor9, properties9);
        // From field 10 onward the pattern is unchanged; adding a field means one more descriptor,
        // map and register call with the next number.
        FieldDescriptor descriptor10 = new FieldDescriptor(10, FieldPolicy.DEFAULT);
        HashMap properties10 = new HashMap();
        FieldMapping.register(descriptor10, properties10, descriptor10, properties10);
        FieldDescriptor descriptor11 = new FieldDescriptor(11, FieldPolicy.DEFAULT);
        HashMap properties11 = new HashMap();
        FieldMapping.register(descriptor11, properties11, descriptor11, properties11);
        FieldDescriptor descriptor12 = new FieldDescriptor(12, FieldPolicy.DEFAULT);
        HashMap properties12 = new HashMap();
        // This is the last registration; the record has twelve numbered fields, the most of any of
        // these encoders.
        FieldMapping.register(descriptor12, properties12, descriptor12, properties12);
    }
}
