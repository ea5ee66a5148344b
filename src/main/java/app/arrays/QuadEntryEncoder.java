/*
 * Encoder for QuadEntry objects. The shared instance is set first, then the static block builds
 * one descriptor per tag with the default policy.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class QuadEntryEncoder implements ObjectEncoder {
  public static final QuadEntryEncoder instance = new QuadEntryEncoder();

  // Registers the field descriptors for tags 1 to 4.
  static {
    FieldPolicy policy = FieldPolicy.DEFAULT;
    // Each step pairs a new FieldDescriptor with a new empty HashMap and passes both to
    // FieldMapping.register, in the order descriptor, map, descriptor, map.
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
    // Tag 4 is the last descriptor built, so tags 1 through 4 are contiguous.
    FieldMapping.register(descriptor, map, descriptor, map);
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // Casting rejects anything but a QuadEntry value and an ObjectEncoderContext with
    // ClassCastException.
    QuadEntry entry = (QuadEntry) value;
    ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
    throw null;
  }
}
