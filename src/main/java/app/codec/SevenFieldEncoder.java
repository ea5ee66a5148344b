package app.codec;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.arrays.ProtobufTag;
import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder for VisionMessageA with seven field descriptors, numbered 1 to 7, all in DEFAULT int
 * mode.
 */
public final class SevenFieldEncoder implements ObjectEncoder {
    public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();

    static {
        // Each block builds a Descriptor holding a field number and a mode and passes it to the
        // helper along with a fresh map; field numbers must stay unique and in order.
        final IntEncoding mode = IntEncoding.DEFAULT;
        final ProtobufTag descriptor = new ProtobufTag(1, mode);
        final HashMap map = new HashMap<>();
        FieldDescriptors.register(descriptor, map, descriptor, map);
        final IntEncoding mode2 = IntEncoding.DEFAULT;
        final ProtobufTag descriptor2 = new ProtobufTag(2, mode2);
        final HashMap map2 = new HashMap<>();
        FieldDescriptors.register(descriptor2, map2, descriptor2, map2);
        final IntEncoding mode3 = IntEncoding.DEFAULT;
        final ProtobufTag descriptor3 = new ProtobufTag(3, mode3);
        final HashMap map3 = new HashMap<>();
        FieldDescriptors.register(descriptor3, map3, descriptor3, map3);
        final IntEncoding mode4 = IntEncoding.DEFAULT;
        final ProtobufTag descriptor4 = new ProtobufTag(4, mode4);
        final HashMap map4 = new HashMap<>();
        FieldDescriptors.register(descriptor4, map4, descriptor4, map4);
        final IntEncoding mode5 = IntEncoding.DEFAULT;
        final ProtobufTag descriptor5 = new ProtobufTag(5, mode5);
        final HashMap map5 = new HashMap<>();
        FieldDescriptors.register(descriptor5, map5, descriptor5, map5);
        final IntEncoding mode6 = IntEncoding.DEFAULT;
        final ProtobufTag descriptor6 = new ProtobufTag(6, mode6);
        final HashMap map6 = new HashMap<>();
        FieldDescriptors.register(descriptor6, map6, descriptor6, map6);
        final IntEncoding mode7 = IntEncoding.DEFAULT;
        final ProtobufTag descriptor7 = new ProtobufTag(7, mode7);
        final HashMap map7 = new HashMap<>();
        FieldDescriptors.register(descriptor7, map7, descriptor7, map7);
    }

    @Override
    public final void encode(Object obj, final Object obj2) throws IOException {
        // The casts run first, so a wrong argument type fails with ClassCastException before the
        // throw below.
        final VisionMessageA visionMessageA = (VisionMessageA) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
