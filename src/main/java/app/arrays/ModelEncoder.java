/*
 * Declares a singleton ObjectEncoder for ModelEvent values. Its class initializer registers
 * protobuf field tags 1 to 4 through FieldDescriptors, and encode casts its arguments to a
 * ModelEvent and an ObjectEncoderContext.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class ModelEncoder implements ObjectEncoder {
    /**
     * Static initializers run in source order, so this instance exists before the tags are
     * registered. Outside code can only see it once registration is done.
     */
    public static final ModelEncoder INSTANCE = new ModelEncoder();

    // Field tags 1 to 4, all with the default number encoding.
    static {
        NumberEncoding encoding1 = NumberEncoding.DEFAULT;
        ProtobufTag tag1 = new ProtobufTag(1, encoding1);
        HashMap map1 = new HashMap<>();
        // Both argument pairs get the same tag and map, and each tag has its own map.
        FieldDescriptors.register(tag1, map1, tag1, map1);
        NumberEncoding encoding2 = NumberEncoding.DEFAULT;
        ProtobufTag tag2 = new ProtobufTag(2, encoding2);
        HashMap map2 = new HashMap<>();
        FieldDescriptors.register(tag2, map2, tag2, map2);
        NumberEncoding encoding3 = NumberEncoding.DEFAULT;
        ProtobufTag tag3 = new ProtobufTag(3, encoding3);
        HashMap map3 = new HashMap<>();
        FieldDescriptors.register(tag3, map3, tag3, map3);
        NumberEncoding encoding4 = NumberEncoding.DEFAULT;
        ProtobufTag tag4 = new ProtobufTag(4, encoding4);
        HashMap map4 = new HashMap<>();
        FieldDescriptors.register(tag4, map4, tag4, map4);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ModelEvent modelEvent = (ModelEvent) value;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
        throw null;
    }
}
