package app.codec;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.arrays.ProtobufTag;
import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

/** Encoder for app.codec.Metadata. */
public final class EncoderEight implements ObjectEncoder {

  /**
   * Shared instance; the class keeps no state of its own.
   */
  public static final EncoderEight INSTANCE = new EncoderEight();

  public EncoderEight() {}

  // Field tags 1 and 2, each with the default integer encoding.
  static {
    ProtobufTag tag1 = new ProtobufTag(1, IntEncoding.DEFAULT);
    HashMap map1 = new HashMap<>();
    FieldDescriptors.register(tag1, map1, tag1, map1);
    ProtobufTag tag2 = new ProtobufTag(2, IntEncoding.DEFAULT);
    HashMap map2 = new HashMap<>();
    FieldDescriptors.register(tag2, map2, tag2, map2);
  }

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    // A non-Metadata argument fails here with ClassCastException.
    Metadata encodedObj = (Metadata) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }

}
