/*
 * Firebase ObjectEncoder for SchemaRecordD objects whose static block registers one field, number
 * 1, with DEFAULT policy.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SchemaBuilderE implements ObjectEncoder {
    /**
     * A single stateless instance is shared by callers.
     */
    public static final SchemaBuilderE INSTANCE = new SchemaBuilderE();

    @Override
    public final void encode(Object input, Object metadata) throws IOException {
        // Any input that is not a SchemaRecordD throws ClassCastException here.
        SchemaRecordD record = (SchemaRecordD) input;
        ObjectEncoderContext context = (ObjectEncoderContext) metadata;
        throw null;
    }

    static {
        // The single field registers one descriptor together with its property map.
        FieldDescriptor descriptor1 = new FieldDescriptor(1, FieldPolicy.DEFAULT);
        HashMap properties1 = new HashMap();
        // The descriptor and its map are each passed twice.
        FieldMapping.register(descriptor1, properties1, descriptor1, properties1);
    }
}
