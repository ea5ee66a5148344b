package app.arrays;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for TripleValue values.
 */
public final class TripleValueEncoder implements ObjectEncoder {
  public static final TripleValueEncoder instance = new TripleValueEncoder();

  // Registers the field descriptors for tags 1 to 3.
  static {
    IntEncoding policy = IntEncoding.DEFAULT;
    ProtobufTag descriptor = new ProtobufTag(1, policy);
    HashMap map = new HashMap();
    FieldDescriptors.register(descriptor, map, descriptor, map);
    policy = IntEncoding.DEFAULT;
    descriptor = new ProtobufTag(2, policy);
    map = new HashMap();
    FieldDescriptors.register(descriptor, map, descriptor, map);
    policy = IntEncoding.DEFAULT;
    descriptor = new ProtobufTag(3, policy);
    map = new HashMap();
    FieldDescriptors.register(descriptor, map, descriptor, map);
  }

  @Override
  public final void encode(Object msg, Object obj2) throws IOException {
    TripleValue tripleValue = (TripleValue) msg;
    ObjectEncoderContext ctx = (ObjectEncoderContext) obj2;
    // Encoding always throws, after the casts run.
    throw null;
  }
}
