package app.codec;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.arrays.ProtobufTag;
import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

/** Encoder for app.codec.ModelN4. */
public final class EncoderNine implements ObjectEncoder {

  /**
   * Shared instance; the class keeps no state of its own.
   */
  public static final EncoderNine INSTANCE = new EncoderNine();

  public EncoderNine() {}

  // Field tags 1 to 4, each with the default integer encoding.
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
  }

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    // A non-ModelN4 argument fails here with ClassCastException.
    ModelN4 encodedObj = (ModelN4) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }

}
