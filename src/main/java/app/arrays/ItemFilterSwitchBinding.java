package app.arrays;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for PairEntry values.
 */
public final class ItemFilterSwitchBinding implements ObjectEncoder {
  public static final ItemFilterSwitchBinding instance = new ItemFilterSwitchBinding();

  // Registers the field descriptors for tags 1 and 2.
  static {
    IntEncoding policy = IntEncoding.DEFAULT;
    ProtobufTag descriptor = new ProtobufTag(1, policy);
    HashMap map = new HashMap();
    FieldDescriptors.register(descriptor, map, descriptor, map);
    policy = IntEncoding.DEFAULT;
    descriptor = new ProtobufTag(2, policy);
    map = new HashMap();
    FieldDescriptors.register(descriptor, map, descriptor, map);
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    PairEntry entry = (PairEntry) value;
    ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
    // Encoding always throws, after the casts run.
    throw null;
  }
}
