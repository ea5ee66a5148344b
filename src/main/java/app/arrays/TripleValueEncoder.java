/*
 * Encoder for TripleValue objects. The static instance is set first, and the static block then
 * builds descriptors for three consecutive tags.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TripleValueEncoder implements ObjectEncoder {
  public static final TripleValueEncoder instance = new TripleValueEncoder();

  // Registers the field descriptors for tags 1 to 3.
  static {
    FieldPolicy policy = FieldPolicy.DEFAULT;
    // Every tag reads FieldPolicy.DEFAULT and registers a new descriptor together with a fresh
    // HashMap.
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
  public final void encode(Object msg, Object obj2) throws IOException {
    // Casts throw ClassCastException unless msg is a TripleValue and obj2 an ObjectEncoderContext.
    TripleValue tripleValue = (TripleValue) msg;
    ObjectEncoderContext ctx = (ObjectEncoderContext) obj2;
    throw null;
  }
}
