/*
 * Sets up a ModelJ6 encoder. The static block registers a tag-and-map pair for each of two fields
 * once, when the class loads, and encode casts its untyped arguments to ModelJ6 and
 * ObjectEncoderContext.
 */
package app.codec;

import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

/** Encoder for app.codec.ModelJ6. */
public final class EncoderEleven implements ObjectEncoder {

  /**
   * Built before the static block runs, because static initializers execute in textual order.
   */
  public static final EncoderEleven INSTANCE = new EncoderEleven();

  public EncoderEleven() {}

  // Field tags 1 and 2, each with the default integer encoding.
  static {
    FieldTag tag1 = new FieldTag(1, IntEncodingMode.DEFAULT);
    HashMap map1 = new HashMap<>();
    // The same tag and map fill both argument pairs, and each tag gets its own new map.
    FieldDescriptors.register(tag1, map1, tag1, map1);
    FieldTag tag2 = new FieldTag(2, IntEncodingMode.DEFAULT);
    HashMap map2 = new HashMap<>();
    FieldDescriptors.register(tag2, map2, tag2, map2);
  }

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    ModelJ6 encodedObj = (ModelJ6) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }

}
