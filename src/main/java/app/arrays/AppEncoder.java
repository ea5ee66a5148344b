/*
 * Declares a singleton ObjectEncoder for AppEvent values whose class initializer registers
 * protobuf field descriptors for tags 1 through 9 through FieldDescriptors.register. Each tag is
 * handed over together with its own new HashMap. The encode method turns its two untyped arguments
 * into an AppEvent and an ObjectEncoderContext.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class AppEncoder implements ObjectEncoder {
    /**
     * Static initializers run in source order, so this instance is built before the static block
     * below runs. The registrations still finish before any other class can read INSTANCE, because
     * that read triggers full class initialization.
     */
    public static final AppEncoder INSTANCE = new AppEncoder();

    // Field tags 1 to 9, all with the default number encoding.
    static {
        NumberEncoding encoding1 = NumberEncoding.DEFAULT;
        ProtobufTag tag1 = new ProtobufTag(1, encoding1);
        HashMap map1 = new HashMap<>();
        // The tag and its map fill both argument pairs, so the two pairs share one tag object and
        // one map, and no two tags share a map.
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
        NumberEncoding encoding5 = NumberEncoding.DEFAULT;
        ProtobufTag tag5 = new ProtobufTag(5, encoding5);
        HashMap map5 = new HashMap<>();
        FieldDescriptors.register(tag5, map5, tag5, map5);
        NumberEncoding encoding6 = NumberEncoding.DEFAULT;
        ProtobufTag tag6 = new ProtobufTag(6, encoding6);
        HashMap map6 = new HashMap<>();
        FieldDescriptors.register(tag6, map6, tag6, map6);
        NumberEncoding encoding7 = NumberEncoding.DEFAULT;
        ProtobufTag tag7 = new ProtobufTag(7, encoding7);
        HashMap map7 = new HashMap<>();
        FieldDescriptors.register(tag7, map7, tag7, map7);
        NumberEncoding encoding8 = NumberEncoding.DEFAULT;
        ProtobufTag tag8 = new ProtobufTag(8, encoding8);
        HashMap map8 = new HashMap<>();
        FieldDescriptors.register(tag8, map8, tag8, map8);
        NumberEncoding encoding9 = NumberEncoding.DEFAULT;
        ProtobufTag tag9 = new ProtobufTag(9, encoding9);
        HashMap map9 = new HashMap<>();
        FieldDescriptors.register(tag9, map9, tag9, map9);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException; a null value passes the
        // cast.
        AppEvent appEvent = (AppEvent) value;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
        throw null;
    }
}
