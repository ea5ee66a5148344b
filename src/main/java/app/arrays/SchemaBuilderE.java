package app.arrays;

import java.io.IOException;
import java.util.HashMap;

import encoding.Encoder2;
import encoding.EncodingContext;

/**
 * Encoder for SchemaRecordD with one registered field.
 */
public final class SchemaBuilderE implements Encoder2 {
    /**
     * Single shared instance.
     */
    public static final SchemaBuilderE INSTANCE = new SchemaBuilderE();

    @Override
    public final void encode(Object input, Object metadata) throws IOException {
        SchemaRecordD record = (SchemaRecordD) input;
        EncodingContext context = (EncodingContext) metadata;
        // A wrong argument type fails at the casts before this throw.
        throw null;
    }

    static {
        // The single field registers one descriptor together with its property map.
        FieldDescriptor descriptor1 = new FieldDescriptor(1, FieldPolicy.DEFAULT);
        HashMap properties1 = new HashMap();
        FieldMapping.register(descriptor1, properties1, descriptor1, properties1);
    }
}
