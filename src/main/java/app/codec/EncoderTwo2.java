package app.codec;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.arrays.ProtobufTag;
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
   * Shared instance; the class keeps no state.
   */
  public static final EncoderTwo2 instance = new EncoderTwo2();

  // Descriptors for field tags 1 to 5; the results are not kept.
  static {
    // Tags run 1 to 5 in order, each with DEFAULT mode and a fresh map.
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
    IntEncoding mode5 = IntEncoding.DEFAULT;
    ProtobufTag descriptor5 = new ProtobufTag(5, mode5);
    HashMap map5 = new HashMap<>();
    FieldDescriptors.register(descriptor5, map5, descriptor5, map5);
  }

  /**
   * Casts first, so a wrong type throws ClassCastException before the null throw.
   */
  @Override
  public final void encode(Object data, Object context)
      throws IOException {
    // Throws ClassCastException if data is not a ProfileRecord.
    ProfileRecord record = (ProfileRecord) data;
    ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
    // Throws NullPointerException on every call.
    throw null;
  }
}
