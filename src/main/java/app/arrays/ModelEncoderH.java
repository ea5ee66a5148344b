/*
 * Implements Firebase's ObjectEncoder for OpaqueValueF values with one shared instance. Its static
 * block builds a single protobuf tag for field 1 and passes it to DescriptorHelper.describe.
 */
package app.arrays;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelEncoderH implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Other argument types make these casts throw ClassCastException.
        OpaqueValueF logRequest = (OpaqueValueF) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    public static final ModelEncoderH INSTANCE = new ModelEncoderH();

    // Field descriptor for protobuf tag 1.
    static {
        // The tag uses IntEncoding.DEFAULT and comes with a fresh empty HashMap.
        ProtobufTag tag1 = new ProtobufTag(1, IntEncoding.DEFAULT);
        HashMap map1 = new HashMap<>();
        DescriptorHelper.describe(tag1, map1, tag1, map1);
    }
}
