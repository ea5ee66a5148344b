/*
 * Sets up a ModelN4 encoder. The static block registers four tag-and-map pairs once, when the
 * class loads, and encode casts its untyped arguments to ModelN4 and ObjectEncoderContext.
 */
package app.codec;

import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

/** Encoder for app.codec.ModelN4. */
public final class EncoderNine implements ObjectEncoder {

  /**
   * Shared instance, built before the static block runs because static initializers execute in
   * textual order.
   */
  public static final EncoderNine INSTANCE = new EncoderNine();

  public EncoderNine() {}

  // Field tags 1 to 4, each with the default integer encoding.
  static {
    FieldTag tag1 = new FieldTag(1, IntEncodingMode.DEFAULT);
    HashMap map1 = new HashMap<>();
    // The same tag and map fill both argument pairs, and a new map is made for every tag.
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
  }

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    // An obj of the wrong type throws ClassCastException here, while a null obj passes the cast.
    ModelN4 encodedObj = (ModelN4) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }

}
