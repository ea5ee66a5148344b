package app.codec;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.arrays.ProtobufTag;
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
   * Shared instance; the class keeps no state.
   */
  public static final EncoderThree2 instance = new EncoderThree2();

  // Descriptors for field tags 1 to 8; the results are not kept.
  static {
    // Tags run 1 to 8 in order, each with DEFAULT mode and a fresh map.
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
    IntEncoding mode6 = IntEncoding.DEFAULT;
    ProtobufTag descriptor6 = new ProtobufTag(6, mode6);
    HashMap map6 = new HashMap<>();
    FieldDescriptors.register(descriptor6, map6, descriptor6, map6);
    IntEncoding mode7 = IntEncoding.DEFAULT;
    ProtobufTag descriptor7 = new ProtobufTag(7, mode7);
    HashMap map7 = new HashMap<>();
    FieldDescriptors.register(descriptor7, map7, descriptor7, map7);
    IntEncoding mode8 = IntEncoding.DEFAULT;
    ProtobufTag descriptor8 = new ProtobufTag(8, mode8);
    HashMap map8 = new HashMap<>();
    FieldDescriptors.register(descriptor8, map8, descriptor8, map8);
  }

  /**
   * Casts first, so a wrong type throws ClassCastException before the null throw.
   */
  @Override
  public final void encode(Object data, Object context)
      throws IOException {
    // Throws ClassCastException if data is not a TimingRecord.
    TimingRecord record = (TimingRecord) data;
    ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
    // Throws NullPointerException on every call.
    throw null;
  }
}
