/*
 * Encoder for TripleEntry values. Its shared instance is assigned before the static block runs, as
 * static initializers execute in source order.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TripleEntryEncoder implements ObjectEncoder {
  public static final TripleEntryEncoder instance = new TripleEntryEncoder();

  // Registers the field descriptors for tags 1 to 3.
  static {
    FieldPolicy policy = FieldPolicy.DEFAULT;
    // Tags 1, 2 and 3 each get the default policy, a new FieldDescriptor and a fresh HashMap of
    // their own.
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
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // Casting throws ClassCastException unless the value is a TripleEntry and the context an
    // ObjectEncoderContext.
    TripleEntry entry = (TripleEntry) value;
    ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
    throw null;
  }
}
