package app.codec;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.arrays.ProtobufTag;
import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder for {@code EventRecord}; {@link #encode} always throws.
 */
public final class EncoderOne2 implements ObjectEncoder {

  /**
   * Shared instance; the class keeps no state.
   */
  public static final EncoderOne2 instance = new EncoderOne2();

  // Descriptors for field tags 1 to 4; the results are not kept.
  static {
    // Each tag gets its own fresh map.
    IntEncoding mode = IntEncoding.DEFAULT;
    ProtobufTag descriptor = new ProtobufTag(1, mode);
    HashMap map = new HashMap<>();
    FieldDescriptors.register(descriptor, map, descriptor, map);
    IntEncoding mode2 = IntEncoding.DEFAULT;
    ProtobufTag descriptor2 = new ProtobufTag(2, mode2);
    HashMap map2 = new HashMap<>();
    FieldDescriptors.register(descriptor2, map2, descriptor2, map2);
    IntEncoding mode3 = IntEncoding.DEFAULT;
    ProtobufTag descriptor3 = new ProtobufTag(3, mode3);
    HashMap map3 = new HashMap<>();
    FieldDescriptors.register(descriptor3, map3, descriptor3, map3);
    IntEncoding mode4 = IntEncoding.DEFAULT;
    ProtobufTag descriptor4 = new ProtobufTag(4, mode4);
    HashMap map4 = new HashMap<>();
    FieldDescriptors.register(descriptor4, map4, descriptor4, map4);
  }

  /**
   * Casts first, so a wrong type throws ClassCastException before the null throw.
   */
  @Override
  public final void encode(Object data, Object context)
      throws IOException {
    // Throws ClassCastException if data is not an EventRecord.
    EventRecord record = (EventRecord) data;
    ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
    // Throws NullPointerException on every call.
    throw null;
  }
}
