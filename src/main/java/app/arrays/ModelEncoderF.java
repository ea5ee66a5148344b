/*
 * Implements Firebase's ObjectEncoder for EmptyHolderB values with one shared instance. Loading
 * the class builds protobuf tags for fields 1 and 2 and passes each to DescriptorHelper.describe.
 */
package app.arrays;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelEncoderF implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException for arguments of other types.
        EmptyHolderB logRequest = (EmptyHolderB) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    public static final ModelEncoderF INSTANCE = new ModelEncoderF();

    // Field descriptors for protobuf tags 1 and 2.
    static {
        // Both tags use IntEncoding.DEFAULT, each with its own empty HashMap.
        ProtobufTag tag1 = new ProtobufTag(1, IntEncoding.DEFAULT);
        HashMap map1 = new HashMap<>();
        DescriptorHelper.describe(tag1, map1, tag1, map1);
        ProtobufTag tag2 = new ProtobufTag(2, IntEncoding.DEFAULT);
        HashMap map2 = new HashMap<>();
        DescriptorHelper.describe(tag2, map2, tag2, map2);
    }
}
