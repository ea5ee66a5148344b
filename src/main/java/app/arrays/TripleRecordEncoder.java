/*
 * Encoder for TripleRecord values, used through one static instance that exists before the
 * descriptor block runs.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TripleRecordEncoder implements ObjectEncoder {
  public static final TripleRecordEncoder instance = new TripleRecordEncoder();

  // Registers the field descriptors for tags 1 to 3.
  static {
    FieldPolicy policy = FieldPolicy.DEFAULT;
    // The same three statements repeat for each tag. Reassigning map each time keeps every
    // registration's HashMap separate.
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
    // Tag 3 is the last descriptor built here.
    FieldMapping.register(descriptor, map, descriptor, map);
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // A value that is not a TripleRecord fails this cast with ClassCastException.
    TripleRecord record = (TripleRecord) value;
    ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
    throw null;
  }
}
