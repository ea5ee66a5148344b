package app.arrays;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for TripleRecord values.
 */
public final class TripleRecordEncoder implements ObjectEncoder {
  public static final TripleRecordEncoder instance = new TripleRecordEncoder();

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
  public final void encode(Object value, Object context) throws IOException {
    TripleRecord record = (TripleRecord) value;
    ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
    // Encoding always throws; the casts run first, so a wrong type gives a ClassCastException.
    throw null;
  }
}
