package app.codec;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.arrays.ProtobufTag;
import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

/** Encoder for app.codec.EmptyHolder7. */
public final class EncoderFour implements ObjectEncoder {

  /**
   * Shared instance; the class keeps no state of its own.
   */
  public static final EncoderFour INSTANCE = new EncoderFour();

  public EncoderFour() {}

  // Field tags 1 to 12, each with the default integer encoding.
  static {
    ProtobufTag tag1 = new ProtobufTag(1, IntEncoding.DEFAULT);
    HashMap map1 = new HashMap<>();
    FieldDescriptors.register(tag1, map1, tag1, map1);
    ProtobufTag tag2 = new ProtobufTag(2, IntEncoding.DEFAULT);
    HashMap map2 = new HashMap<>();
    FieldDescriptors.register(tag2, map2, tag2, map2);
    ProtobufTag tag3 = new ProtobufTag(3, IntEncoding.DEFAULT);
    HashMap map3 = new HashMap<>();
    FieldDescriptors.register(tag3, map3, tag3, map3);
    ProtobufTag tag4 = new ProtobufTag(4, IntEncoding.DEFAULT);
    HashMap map4 = new HashMap<>();
    FieldDescriptors.register(tag4, map4, tag4, map4);
    ProtobufTag tag5 = new ProtobufTag(5, IntEncoding.DEFAULT);
    HashMap map5 = new HashMap<>();
    FieldDescriptors.register(tag5, map5, tag5, map5);
    ProtobufTag tag6 = new ProtobufTag(6, IntEncoding.DEFAULT);
    HashMap map6 = new HashMap<>();
    FieldDescriptors.register(tag6, map6, tag6, map6);
    ProtobufTag tag7 = new ProtobufTag(7, IntEncoding.DEFAULT);
    HashMap map7 = new HashMap<>();
    FieldDescriptors.register(tag7, map7, tag7, map7);
    ProtobufTag tag8 = new ProtobufTag(8, IntEncoding.DEFAULT);
    HashMap map8 = new HashMap<>();
    FieldDescriptors.register(tag8, map8, tag8, map8);
    ProtobufTag tag9 = new ProtobufTag(9, IntEncoding.DEFAULT);
    HashMap map9 = new HashMap<>();
    FieldDescriptors.register(tag9, map9, tag9, map9);
    ProtobufTag tag10 = new ProtobufTag(10, IntEncoding.DEFAULT);
    HashMap map10 = new HashMap<>();
    FieldDescriptors.register(tag10, map10, tag10, map10);
    ProtobufTag tag11 = new ProtobufTag(11, IntEncoding.DEFAULT);
    HashMap map11 = new HashMap<>();
    FieldDescriptors.register(tag11, map11, tag11, map11);
    ProtobufTag tag12 = new ProtobufTag(12, IntEncoding.DEFAULT);
    HashMap map12 = new HashMap<>();
    FieldDescriptors.register(tag12, map12, tag12, map12);
  }

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    // A non-EmptyHolder7 argument fails here with ClassCastException.
    EmptyHolder7 encodedObj = (EmptyHolder7) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }

}
