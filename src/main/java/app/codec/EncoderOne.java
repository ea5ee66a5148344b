package app.codec;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.arrays.ProtobufTag;
import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

/** Encoder for app.codec.ModelG0. */
public final class EncoderOne implements ObjectEncoder {

  /**
   * Shared instance; the class keeps no state of its own.
   */
  public static final EncoderOne INSTANCE = new EncoderOne();

  public EncoderOne() {}

  // Field tags 1 to 5, each with the default integer encoding.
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
  }

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    // A caller passing anything other than ModelG0 gets a ClassCastException here.
    ModelG0 encodedObj = (ModelG0) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }

}
