package app.arrays;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for OctetRecord values.
 */
public final class OctetRecordEncoder implements ObjectEncoder {
  public static final OctetRecordEncoder instance = new OctetRecordEncoder();

  // Registers the field descriptors for tags 1 to 8.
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
    policy = IntEncoding.DEFAULT;
    descriptor = new ProtobufTag(4, policy);
    map = new HashMap();
    FieldDescriptors.register(descriptor, map, descriptor, map);
    policy = IntEncoding.DEFAULT;
    descriptor = new ProtobufTag(5, policy);
    map = new HashMap();
    FieldDescriptors.register(descriptor, map, descriptor, map);
    policy = IntEncoding.DEFAULT;
    descriptor = new ProtobufTag(6, policy);
    map = new HashMap();
    FieldDescriptors.register(descriptor, map, descriptor, map);
    policy = IntEncoding.DEFAULT;
    descriptor = new ProtobufTag(7, policy);
    map = new HashMap();
    FieldDescriptors.register(descriptor, map, descriptor, map);
    policy = IntEncoding.DEFAULT;
    descriptor = new ProtobufTag(8, policy);
    map = new HashMap();
    FieldDescriptors.register(descriptor, map, descriptor, map);
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    OctetRecord record = (OctetRecord) value;
    ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
    // Encoding always throws, after the casts run.
    throw null;
  }
}
