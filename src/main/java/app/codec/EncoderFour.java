/*
 * Sets up an EmptyHolder7 encoder. The static block registers twelve tag-and-map pairs once, when
 * the class loads, and encode casts its untyped arguments to EmptyHolder7 and
 * ObjectEncoderContext. Every tag uses the same integer mode, so the tags differ only in their
 * number.
 */
package app.codec;

import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

/** Encoder for app.codec.EmptyHolder7. */
public final class EncoderFour implements ObjectEncoder {

  /**
   * Shared instance, built before the static block runs because static initializers execute in
   * textual order.
   */
  public static final EncoderFour INSTANCE = new EncoderFour();

  /**
   * The constructor is public, but the static registrations run only once per class loading,
   * however many instances are made.
   */
  public EncoderFour() {}

  // Field tags 1 to 12, each with the default integer encoding.
  static {
    FieldTag tag1 = new FieldTag(1, IntEncodingMode.DEFAULT);
    // Raw HashMap type. Making a new map for every tag keeps any two registrations from sharing a
    // map.
    HashMap map1 = new HashMap<>();
    // The same tag and map fill both argument pairs. The eleven calls that follow repeat this with
    // the next tag number.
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
    FieldTag tag7 = new FieldTag(7, IntEncodingMode.DEFAULT);
    HashMap map7 = new HashMap<>();
    FieldDescriptors.register(tag7, map7, tag7, map7);
    FieldTag tag8 = new FieldTag(8, IntEncodingMode.DEFAULT);
    HashMap map8 = new HashMap<>();
    FieldDescriptors.register(tag8, map8, tag8, map8);
    FieldTag tag9 = new FieldTag(9, IntEncodingMode.DEFAULT);
    HashMap map9 = new HashMap<>();
    FieldDescriptors.register(tag9, map9, tag9, map9);
    FieldTag tag10 = new FieldTag(10, IntEncodingMode.DEFAULT);
    HashMap map10 = new HashMap<>();
    FieldDescriptors.register(tag10, map10, tag10, map10);
    FieldTag tag11 = new FieldTag(11, IntEncodingMode.DEFAULT);
    HashMap map11 = new HashMap<>();
    FieldDescriptors.register(tag11, map11, tag11, map11);
    FieldTag tag12 = new FieldTag(12, IntEncodingMode.DEFAULT);
    HashMap map12 = new HashMap<>();
    FieldDescriptors.register(tag12, map12, tag12, map12);
  }

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    // An obj of the wrong type throws ClassCastException here, while a null obj passes the cast.
    EmptyHolder7 encodedObj = (EmptyHolder7) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }

}
