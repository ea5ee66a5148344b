/*
 * Supplies one shared encoder instance for VisionMessageD objects. Class setup builds four field
 * descriptors numbered 1 to 4, all in IntEncodingMode.DEFAULT, and hands each to
 * FieldDescriptors.register together with a fresh HashMap.
 */
package app.codec;

import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;
import java.util.HashMap;

public final class FourFieldEncoder implements ObjectEncoder {
    /**
     * Created before the static block below runs, since static initializers execute in textual
     * order.
     */
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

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
    }

    @Override
    public final void encode(Object obj, final Object obj2) throws IOException {
        // A value that is not a VisionMessageD fails this cast with ClassCastException.
        final VisionMessageD visionMessageD = (VisionMessageD) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
