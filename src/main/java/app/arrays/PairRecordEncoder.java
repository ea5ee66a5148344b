/*
 * Encoder for PairRecord values. The shared instance field is set before the static block runs,
 * since static initializers execute in source order.
 */
package app.arrays;

import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PairRecordEncoder implements ObjectEncoder {
  public static final PairRecordEncoder instance = new PairRecordEncoder();

  // Registers the field descriptors for tags 1 and 2.
  static {
    FieldPolicy policy = FieldPolicy.DEFAULT;
    // Both tags use FieldPolicy.DEFAULT, and each passes a separate new HashMap to
    // FieldMapping.register.
    FieldDescriptor descriptor = new FieldDescriptor(1, policy);
    HashMap map = new HashMap();
    FieldMapping.register(descriptor, map, descriptor, map);
    policy = FieldPolicy.DEFAULT;
    descriptor = new FieldDescriptor(2, policy);
    map = new HashMap();
    FieldMapping.register(descriptor, map, descriptor, map);
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // A value that is not a PairRecord fails this cast with ClassCastException.
    PairRecord record = (PairRecord) value;
    ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
    throw null;
  }
}
