/*
 * Exposes a single shared ObjectEncoder for ProfileRecord values. Loading the class creates
 * instance, then runs the static block, which builds five descriptors for tags 1 to 5, each in
 * IntEncodingMode.DEFAULT.
 */
package app.codec;

import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder for {@code ProfileRecord}; {@link #encode} always throws.
 */
public final class EncoderTwo2 implements ObjectEncoder {

  /**
   * Created before the descriptor block because static initializers run in the order written; the
   * class keeps no instance state.
   */
  public static final EncoderTwo2 instance = new EncoderTwo2();

  // Descriptors for field tags 1 to 5; the results are not kept.
  static {
    // For each tag a new Descriptor and a new HashMap are made, and register receives that same
    // pair in both argument positions.
    IntEncodingMode mode = IntEncodingMode.DEFAULT;
    Descriptor descriptor = new Descriptor(1, mode);
    HashMap map = new HashMap<>();
    FieldDescriptors.register(descriptor, map, descriptor, map);
    IntEncodingMode mode2 = IntEncodingMode.DEFAULT;
    Descriptor descriptor2 = new Descriptor(2, mode2);
    HashMap map2 = new HashMap<>();
    FieldDescriptors.register(descriptor2, map2, descriptor2, map2);
    IntEncodingMode mode3 = IntEncodingMode.DEFAULT;
    Descriptor descriptor3 = new Descriptor(3, mode3);
    HashMap map3 = new HashMap<>();
    FieldDescriptors.register(descriptor3, map3, descriptor3, map3);
    IntEncodingMode mode4 = IntEncodingMode.DEFAULT;
    Descriptor descriptor4 = new Descriptor(4, mode4);
    HashMap map4 = new HashMap<>();
    FieldDescriptors.register(descriptor4, map4, descriptor4, map4);
    // The fifth and last tag follows the same pattern as the four above.
    IntEncodingMode mode5 = IntEncodingMode.DEFAULT;
    Descriptor descriptor5 = new Descriptor(5, mode5);
    HashMap map5 = new HashMap<>();
    FieldDescriptors.register(descriptor5, map5, descriptor5, map5);
  }

  @Override
  public final void encode(Object data, Object context)
      throws IOException {
    // A wrong argument type fails at these casts with ClassCastException before the throw.
    ProfileRecord record = (ProfileRecord) data;
    ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
    throw null;
  }
}
