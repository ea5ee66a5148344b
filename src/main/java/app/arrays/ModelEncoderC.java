/*
 * Implements Firebase's ObjectEncoder for OpaqueValueD values with one shared instance. Its static
 * block creates protobuf tags for fields 1 to 4 and passes each to DescriptorHelper.describe, one
 * fresh map per tag.
 */
package app.arrays;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelEncoderC implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of any other type make these casts throw ClassCastException before anything
        // else runs.
        OpaqueValueD requestInfo = (OpaqueValueD) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    public static final ModelEncoderC INSTANCE = new ModelEncoderC();

    // Field descriptors for protobuf tags 1 to 4.
    static {
        // Tags share IntEncoding.DEFAULT; describe gets each tag and its own new HashMap in both
        // argument pairs, so no map is reused across fields.
        ProtobufTag tag1 = new ProtobufTag(1, IntEncoding.DEFAULT);
        HashMap map1 = new HashMap<>();
        DescriptorHelper.describe(tag1, map1, tag1, map1);
        ProtobufTag tag2 = new ProtobufTag(2, IntEncoding.DEFAULT);
        HashMap map2 = new HashMap<>();
        DescriptorHelper.describe(tag2, map2, tag2, map2);
        ProtobufTag tag3 = new ProtobufTag(3, IntEncoding.DEFAULT);
        HashMap map3 = new HashMap<>();
        DescriptorHelper.describe(tag3, map3, tag3, map3);
        ProtobufTag tag4 = new ProtobufTag(4, IntEncoding.DEFAULT);
        HashMap map4 = new HashMap<>();
        DescriptorHelper.describe(tag4, map4, tag4, map4);
    }
}
