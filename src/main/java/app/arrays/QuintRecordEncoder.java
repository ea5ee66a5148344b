/*
 * Encoder for QuintRecord values. A single static instance is created first, and the static block
 * then builds one descriptor for each of five consecutive tags.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class QuintRecordEncoder implements ObjectEncoder {
  public static final QuintRecordEncoder instance = new QuintRecordEncoder();

  // Registers the field descriptors for tags 1 to 5.
  static {
    FieldPolicy policy = FieldPolicy.DEFAULT;
    // Tag 1 starts the sequence. Each later step repeats the same pattern with the next tag
    // number: default policy, new FieldDescriptor and fresh HashMap, all passed to
    // FieldMapping.register.
    FieldDescriptor descriptor = new FieldDescriptor(1, policy);
    HashMap map = new HashMap();
    FieldMapping.register(descriptor, map, descriptor, map);
    policy = FieldPolicy.DEFAULT;
    descriptor = new FieldDescriptor(2, policy);
    map = new HashMap();
    FieldMapping.register(descriptor, map, descriptor, map);
    policy = FieldPolicy.DEFAULT;
    descriptor = new FieldDescriptor(3, policy);
    map = new HashMap();
    FieldMapping.register(descriptor, map, descriptor, map);
    policy = FieldPolicy.DEFAULT;
    descriptor = new FieldDescriptor(4, policy);
    map = new HashMap();
    FieldMapping.register(descriptor, map, descriptor, map);
    policy = FieldPolicy.DEFAULT;
    descriptor = new FieldDescriptor(5, policy);
    // Tag 5 is the last descriptor built. Because the map is reassigned per tag, none of the five
    // maps are shared.
    map = new HashMap();
    FieldMapping.register(descriptor, map, descriptor, map);
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // Anything other than a QuintRecord value or an ObjectEncoderContext fails these casts with
    // ClassCastException.
    QuintRecord record = (QuintRecord) value;
    ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
    throw null;
  }
}
