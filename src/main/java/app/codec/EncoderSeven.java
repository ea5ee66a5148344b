/*
 * Sets up an UnusedEncoderStubTwo encoder. The static block registers a single tag-and-map pair
 * when the class loads, and encode casts its untyped arguments to that type and to
 * ObjectEncoderContext.
 */
package app.codec;

import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

/** Encoder for app.codec.UnusedEncoderStubTwo. */
public final class EncoderSeven implements ObjectEncoder {

  /**
   * Built before the static block runs, because static initializers execute in textual order.
   */
  public static final EncoderSeven INSTANCE = new EncoderSeven();

  public EncoderSeven() {}

  // Field tag 1 with the default integer encoding.
  static {
    FieldTag tag1 = new FieldTag(1, IntEncodingMode.DEFAULT);
    HashMap map1 = new HashMap<>();
    // The same tag and map fill both argument pairs.
    FieldDescriptors.register(tag1, map1, tag1, map1);
  }

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    UnusedEncoderStubTwo encodedObj = (UnusedEncoderStubTwo) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }

}
