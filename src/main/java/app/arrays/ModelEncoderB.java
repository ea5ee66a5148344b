/*
 * Implements Firebase's ObjectEncoder for EmptyHolderA values and keeps one shared instance.
 * Loading the class builds protobuf tags for fields 1 to 3 and passes each to
 * DescriptorHelper.describe.
 */
package app.arrays;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelEncoderB implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException when the arguments are not these types.
        EmptyHolderA logRequest = (EmptyHolderA) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    public static final ModelEncoderB INSTANCE = new ModelEncoderB();

    // Field descriptors for protobuf tags 1 to 3.
    static {
        // Every tag pairs its field number with IntEncoding.DEFAULT and a new empty HashMap, each
        // passed twice to describe.
        ProtobufTag tag1 = new ProtobufTag(1, IntEncoding.DEFAULT);
        HashMap map1 = new HashMap<>();
        DescriptorHelper.describe(tag1, map1, tag1, map1);
        ProtobufTag tag2 = new ProtobufTag(2, IntEncoding.DEFAULT);
        HashMap map2 = new HashMap<>();
        DescriptorHelper.describe(tag2, map2, tag2, map2);
        ProtobufTag tag3 = new ProtobufTag(3, IntEncoding.DEFAULT);
        HashMap map3 = new HashMap<>();
        DescriptorHelper.describe(tag3, map3, tag3, map3);
    }
}
