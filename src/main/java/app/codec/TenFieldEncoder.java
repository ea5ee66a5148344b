package app.codec;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.arrays.ProtobufTag;
import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder for VisionMessageC with ten field descriptors, numbered 1 to 10, all in DEFAULT int
 * mode.
 */
public final class TenFieldEncoder implements ObjectEncoder {
    public static final TenFieldEncoder INSTANCE = new TenFieldEncoder();

    static {
        // Each field gets its own Descriptor and map; numbers 1 to 10 become the protobuf tags,
        // for example field 10 as a varint gives tag 10<<3 = 80.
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
        final IntEncoding mode8 = IntEncoding.DEFAULT;
        final ProtobufTag descriptor8 = new ProtobufTag(8, mode8);
        final HashMap map8 = new HashMap<>();
        FieldDescriptors.register(descriptor8, map8, descriptor8, map8);
        final IntEncoding mode9 = IntEncoding.DEFAULT;
        final ProtobufTag descriptor9 = new ProtobufTag(9, mode9);
        final HashMap map9 = new HashMap<>();
        FieldDescriptors.register(descriptor9, map9, descriptor9, map9);
        final IntEncoding mode10 = IntEncoding.DEFAULT;
        final ProtobufTag descriptor10 = new ProtobufTag(10, mode10);
        final HashMap map10 = new HashMap<>();
        FieldDescriptors.register(descriptor10, map10, descriptor10, map10);
    }

    @Override
    public final void encode(Object obj, final Object obj2) throws IOException {
        // The casts fail with ClassCastException on a wrong argument type.
        final VisionMessageC visionMessageC = (VisionMessageC) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
