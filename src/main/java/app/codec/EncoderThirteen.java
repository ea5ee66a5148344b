/*
 * Sets up a ModelY7 encoder. The static block registers a single tag-and-map pair when the class
 * loads, and encode casts its untyped arguments to ModelY7 and ObjectEncoderContext.
 */
package app.codec;

import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

/** Encoder for app.codec.ModelY7. */
public final class EncoderThirteen implements ObjectEncoder {

  /**
   * Built before the static block runs, because static initializers execute in textual order.
   */
  public static final EncoderThirteen INSTANCE = new EncoderThirteen();

  public EncoderThirteen() {}

  // Field tag 1 with the default integer encoding.
  static {
    FieldTag tag1 = new FieldTag(1, IntEncodingMode.DEFAULT);
    HashMap map1 = new HashMap<>();
    // The same tag and map fill both argument pairs.
    FieldDescriptors.register(tag1, map1, tag1, map1);
  }

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    ModelY7 encodedObj = (ModelY7) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }

}
