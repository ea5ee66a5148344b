/*
 * Supplies one shared encoder instance for VisionMessageG objects. Class setup builds three field
 * descriptors numbered 1 to 3, all in IntEncodingMode.DEFAULT, and registers each with a fresh
 * HashMap.
 */
package app.codec;

import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;
import java.util.HashMap;

public final class ThreeFieldEncoderBeta implements ObjectEncoder {
    /**
     * Created before the static block below runs, since static initializers execute in textual
     * order.
     */
    public static final ThreeFieldEncoderBeta INSTANCE = new ThreeFieldEncoderBeta();

    static {
        final IntEncodingMode mode = IntEncodingMode.DEFAULT;
        final Descriptor descriptor = new Descriptor(1, mode);
        // Each descriptor gets its own new map, so no map is shared across field numbers.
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
    }

    @Override
    public final void encode(Object obj, final Object obj2) throws IOException {
        // A value that is not a VisionMessageG fails this cast with ClassCastException.
        final VisionMessageG visionMessageG = (VisionMessageG) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
