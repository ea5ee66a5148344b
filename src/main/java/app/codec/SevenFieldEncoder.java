/*
 * Supplies one shared encoder instance for VisionMessageA objects. Class setup builds seven field
 * descriptors numbered 1 to 7, all in IntEncodingMode.DEFAULT, and hands each to
 * FieldDescriptors.register together with a fresh HashMap.
 */
package app.codec;

import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;
import java.util.HashMap;

public final class SevenFieldEncoder implements ObjectEncoder {
    /**
     * Created before the static block below runs, since static initializers execute in textual
     * order.
     */
    public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();

    static {
        final IntEncodingMode mode = IntEncodingMode.DEFAULT;
        final Descriptor descriptor = new Descriptor(1, mode);
        // Each descriptor is paired with its own new map, so no map is shared across field
        // numbers.
        final HashMap map = new HashMap<>();
        FieldDescriptors.register(descriptor, map, descriptor, map);
        final IntEncodingMode mode2 = IntEncodingMode.DEFAULT;
        final Descriptor descriptor2 = new Descriptor(2, mode2);
        final HashMap map2 = new HashMap<>();
        FieldDescriptors.register(descriptor2, map2, descriptor2, map2);
        final IntEncodingMode mode3 = IntEncodingMode.DEFAULT;
        final Descriptor descriptor3 = new Descriptor(3, mode3);
        final HashMap map3 = new HashMap<>();
        FieldDescriptors.register(descriptor3, map3, descriptor3, map3);
        final IntEncodingMode mode4 = IntEncodingMode.DEFAULT;
        final Descriptor descriptor4 = new Descriptor(4, mode4);
        final HashMap map4 = new HashMap<>();
        FieldDescriptors.register(descriptor4, map4, descriptor4, map4);
        final IntEncodingMode mode5 = IntEncodingMode.DEFAULT;
        final Descriptor descriptor5 = new Descriptor(5, mode5);
        final HashMap map5 = new HashMap<>();
        FieldDescriptors.register(descriptor5, map5, descriptor5, map5);
        final IntEncodingMode mode6 = IntEncodingMode.DEFAULT;
        final Descriptor descriptor6 = new Descriptor(6, mode6);
        final HashMap map6 = new HashMap<>();
        FieldDescriptors.register(descriptor6, map6, descriptor6, map6);
        final IntEncodingMode mode7 = IntEncodingMode.DEFAULT;
        final Descriptor descriptor7 = new Descriptor(7, mode7);
        final HashMap map7 = new HashMap<>();
        // Numbers run 1 through 7 with no gaps; adding a field means one more Descriptor and
        // register call with the next number.
        FieldDescriptors.register(descriptor7, map7, descriptor7, map7);
    }

    @Override
    public final void encode(Object obj, final Object obj2) throws IOException {
        // A value that is not a VisionMessageA fails this cast with ClassCastException.
        final VisionMessageA visionMessageA = (VisionMessageA) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
