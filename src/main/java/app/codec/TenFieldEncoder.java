/*
 * Supplies one shared encoder instance for VisionMessageC objects. Class setup builds ten field
 * descriptors numbered 1 to 10, all in IntEncodingMode.DEFAULT, and hands each to
 * FieldDescriptors.register together with a fresh HashMap of its own.
 */
package app.codec;

import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;
import java.util.HashMap;

public final class TenFieldEncoder implements ObjectEncoder {
    /**
     * Created before the static block below runs, since static initializers execute in textual
     * order.
     */
    public static final TenFieldEncoder INSTANCE = new TenFieldEncoder();

    static {
        final IntEncodingMode mode = IntEncodingMode.DEFAULT;
        final Descriptor descriptor = new Descriptor(1, mode);
        // Each descriptor is paired with its own new map, so no map is shared across field
        // numbers.
        final HashMap map = new HashMap<>();
        // Each call passes the descriptor and its map twice, as the first and third and as the
        // second and fourth arguments.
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
        FieldDescriptors.register(descriptor7, map7, descriptor7, map7);
        final IntEncodingMode mode8 = IntEncodingMode.DEFAULT;
        final Descriptor descriptor8 = new Descriptor(8, mode8);
        final HashMap map8 = new HashMap<>();
        FieldDescriptors.register(descriptor8, map8, descriptor8, map8);
        final IntEncodingMode mode9 = IntEncodingMode.DEFAULT;
        final Descriptor descriptor9 = new Descriptor(9, mode9);
        final HashMap map9 = new HashMap<>();
        FieldDescriptors.register(descriptor9, map9, descriptor9, map9);
        final IntEncodingMode mode10 = IntEncodingMode.DEFAULT;
        final Descriptor descriptor10 = new Descriptor(10, mode10);
        final HashMap map10 = new HashMap<>();
        // Numbers run 1 through 10 with no gaps; adding a field means one more Descriptor and
        // register call with the next number.
        FieldDescriptors.register(descriptor10, map10, descriptor10, map10);
    }

    @Override
    public final void encode(Object obj, final Object obj2) throws IOException {
        // A value that is not a VisionMessageC fails this cast with ClassCastException.
        final VisionMessageC visionMessageC = (VisionMessageC) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
