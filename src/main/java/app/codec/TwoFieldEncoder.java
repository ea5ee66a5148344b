/*
 * Supplies one shared encoder instance for VisionMessageB objects; class setup builds two field
 * descriptors, numbered 1 and 2 in IntEncodingMode.DEFAULT, and registers each with a fresh
 * HashMap.
 */
package app.codec;

import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;
import java.util.HashMap;

public final class TwoFieldEncoder implements ObjectEncoder {
    /**
     * Created before the static block below runs, since static initializers execute in textual
     * order.
     */
    public static final TwoFieldEncoder INSTANCE = new TwoFieldEncoder();

    static {
        final IntEncodingMode mode = IntEncodingMode.DEFAULT;
        final Descriptor descriptor = new Descriptor(1, mode);
        final HashMap map = new HashMap<>();
        FieldDescriptors.register(descriptor, map, descriptor, map);
        final IntEncodingMode mode2 = IntEncodingMode.DEFAULT;
        final Descriptor descriptor2 = new Descriptor(2, mode2);
        final HashMap map2 = new HashMap<>();
        FieldDescriptors.register(descriptor2, map2, descriptor2, map2);
    }

    @Override
    public final void encode(Object obj, final Object obj2) throws IOException {
        // A value that is not a VisionMessageB fails this cast with ClassCastException.
        final VisionMessageB visionMessageB = (VisionMessageB) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
