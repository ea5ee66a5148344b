/*
 * Provides one shared ObjectEncoder for TimingRecord values, the widest of these encoders with
 * eight field tags. Class loading constructs instance first, then the static block builds a
 * descriptor for each tag from 1 to 8 in ascending order, all using IntEncodingMode.DEFAULT. The
 * encoder holds no instance fields, so the single instance can be reused.
 */
package app.codec;

import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder for {@code TimingRecord}; {@link #encode} always throws.
 */
public final class EncoderThree2 implements ObjectEncoder {

  /**
   * Initialized before the static block because static initializers execute in textual order, so
   * the descriptors do not yet exist when this object is built.
   */
  public static final EncoderThree2 instance = new EncoderThree2();

  // Descriptors for field tags 1 to 8; the results are not kept.
  static {
    // The same three steps repeat per tag: pick the default mode, wrap it with the tag number in a
    // Descriptor, then pass that descriptor and a fresh HashMap twice to register.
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
    // Every tag gets its own map; none is reused across tags.
    IntEncodingMode mode4 = IntEncodingMode.DEFAULT;
    Descriptor descriptor4 = new Descriptor(4, mode4);
    HashMap map4 = new HashMap<>();
    FieldDescriptors.register(descriptor4, map4, descriptor4, map4);
    IntEncodingMode mode5 = IntEncodingMode.DEFAULT;
    Descriptor descriptor5 = new Descriptor(5, mode5);
    HashMap map5 = new HashMap<>();
    FieldDescriptors.register(descriptor5, map5, descriptor5, map5);
    IntEncodingMode mode6 = IntEncodingMode.DEFAULT;
    Descriptor descriptor6 = new Descriptor(6, mode6);
    HashMap map6 = new HashMap<>();
    FieldDescriptors.register(descriptor6, map6, descriptor6, map6);
    IntEncodingMode mode7 = IntEncodingMode.DEFAULT;
    Descriptor descriptor7 = new Descriptor(7, mode7);
    HashMap map7 = new HashMap<>();
    FieldDescriptors.register(descriptor7, map7, descriptor7, map7);
    // The last tag is 8, the highest used by any of these encoders.
    IntEncodingMode mode8 = IntEncodingMode.DEFAULT;
    Descriptor descriptor8 = new Descriptor(8, mode8);
    HashMap map8 = new HashMap<>();
    FieldDescriptors.register(descriptor8, map8, descriptor8, map8);
  }

  @Override
  public final void encode(Object data, Object context)
      throws IOException {
    // A non-TimingRecord argument stops here with ClassCastException before reaching the throw.
    TimingRecord record = (TimingRecord) data;
    ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
    throw null;
  }
}
