package app.codec;

import encoding.Encoder2;
import encoding.EncodingContext;
import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder for {@code PointRecord}; {@link #encode} always throws.
 */
public final class EncoderSix2 implements Encoder2 {

  /**
   * Shared instance; the class keeps no state.
   */
  public static final EncoderSix2 instance = new EncoderSix2();

  // Descriptors for field tags 1 to 4; the results are not kept.
  static {
    // Tags 1 to 4, each with DEFAULT mode and a fresh map.
    IntEncodingMode mode = IntEncodingMode.DEFAULT;
    Descriptor descriptor = new Descriptor(1, mode);
    HashMap map = new HashMap<>();
    com.google.android.play.core.appupdate.j_2.a(descriptor, map, descriptor, map);
    IntEncodingMode mode2 = IntEncodingMode.DEFAULT;
    Descriptor descriptor2 = new Descriptor(2, mode2);
    HashMap map2 = new HashMap<>();
    com.google.android.play.core.appupdate.j_2.a(descriptor2, map2, descriptor2, map2);
    IntEncodingMode mode3 = IntEncodingMode.DEFAULT;
    Descriptor descriptor3 = new Descriptor(3, mode3);
    HashMap map3 = new HashMap<>();
    com.google.android.play.core.appupdate.j_2.a(descriptor3, map3, descriptor3, map3);
    IntEncodingMode mode4 = IntEncodingMode.DEFAULT;
    Descriptor descriptor4 = new Descriptor(4, mode4);
    HashMap map4 = new HashMap<>();
    com.google.android.play.core.appupdate.j_2.a(descriptor4, map4, descriptor4, map4);
  }

  /**
   * Casts first, so a wrong type throws ClassCastException before the null throw.
   */
  @Override
  public final void encode(Object data, Object context)
      throws IOException {
    // Throws ClassCastException if data is not a PointRecord.
    PointRecord record = (PointRecord) data;
    EncodingContext encodingContext = (EncodingContext) context;
    // Throws NullPointerException on every call.
    throw null;
  }
}
