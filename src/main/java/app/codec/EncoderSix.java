/*
 * Sets up a ModelK5 encoder. The static block registers six tag-and-map pairs once, when the class
 * loads, and encode casts its untyped arguments to ModelK5 and ObjectEncoderContext.
 */
package app.codec;

import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

/** Encoder for app.codec.ModelK5. */
public final class EncoderSix implements ObjectEncoder {

  /**
   * Shared instance, built before the static block runs because static initializers execute in
   * textual order.
   */
  public static final EncoderSix INSTANCE = new EncoderSix();

  /**
   * The constructor is public, but the registrations below still run only once per class loading.
   */
  public EncoderSix() {}

  // Field tags 1 to 6, each with the default integer encoding.
  static {
    FieldTag tag1 = new FieldTag(1, IntEncodingMode.DEFAULT);
    HashMap map1 = new HashMap<>();
    // The same tag and map fill both argument pairs, and a new map is made for every tag, so no
    // two registrations share one.
    FieldDescriptors.register(tag1, map1, tag1, map1);
    FieldTag tag2 = new FieldTag(2, IntEncodingMode.DEFAULT);
    HashMap map2 = new HashMap<>();
    FieldDescriptors.register(tag2, map2, tag2, map2);
    FieldTag tag3 = new FieldTag(3, IntEncodingMode.DEFAULT);
    HashMap map3 = new HashMap<>();
    FieldDescriptors.register(tag3, map3, tag3, map3);
    FieldTag tag4 = new FieldTag(4, IntEncodingMode.DEFAULT);
    HashMap map4 = new HashMap<>();
    FieldDescriptors.register(tag4, map4, tag4, map4);
    FieldTag tag5 = new FieldTag(5, IntEncodingMode.DEFAULT);
    HashMap map5 = new HashMap<>();
    FieldDescriptors.register(tag5, map5, tag5, map5);
    FieldTag tag6 = new FieldTag(6, IntEncodingMode.DEFAULT);
    HashMap map6 = new HashMap<>();
    FieldDescriptors.register(tag6, map6, tag6, map6);
  }

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    // An obj of the wrong type throws ClassCastException here, while a null obj passes the cast.
    ModelK5 encodedObj = (ModelK5) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }

}
