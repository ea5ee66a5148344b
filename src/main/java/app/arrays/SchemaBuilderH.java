/*
 * Firebase ObjectEncoder for IdentityValue objects, shared through a single INSTANCE. Its static
 * initializer registers field descriptors 1 to 6 with FieldMapping, each using DEFAULT policy and
 * its own empty HashMap. Because INSTANCE is declared first, it exists before these registrations
 * run.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SchemaBuilderH implements ObjectEncoder {
    /**
     * The encoder holds no per-instance state, so one shared object serves every caller.
     */
    public static final SchemaBuilderH INSTANCE = new SchemaBuilderH();

    @Override
    public final void encode(Object input, Object metadata) throws IOException {
        // The input must be an IdentityValue and the metadata an ObjectEncoderContext; other types
        // throw ClassCastException.
        IdentityValue record = (IdentityValue) input;
        ObjectEncoderContext context = (ObjectEncoderContext) metadata;
        throw null;
    }

    static {
        // Each field number registers one descriptor together with its property map.
        FieldDescriptor descriptor1 = new FieldDescriptor(1, FieldPolicy.DEFAULT);
        // A new map per field means no two fields share property storage.
        HashMap properties1 = new HashMap();
        // The same descriptor and map fill both argument pairs.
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
        FieldDescriptor descriptor6 = new FieldDescriptor(6, FieldPolicy.DEFAULT);
        HashMap properties6 = new HashMap();
        // Numbers 1 to 6 are registered in order, each exactly once.
        FieldMapping.register(descriptor6, properties6, descriptor6, properties6);
    }
}
