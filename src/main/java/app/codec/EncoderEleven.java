package app.codec;

import com.google.android.play.core.appupdate.j_2;
import encoding.Encoder2;
import encoding.EncodingContext;
import java.io.IOException;
import java.util.HashMap;

/** Encoder for app.codec.ModelJ6. */
public final class EncoderEleven implements Encoder2 {

  /**
   * Shared instance; the class keeps no state of its own.
   */
  public static final EncoderEleven INSTANCE = new EncoderEleven();

  public EncoderEleven() {}

  // Field tags 1 and 2, each with the default integer encoding.
  static {
    FieldTag tag1 = new FieldTag(1, IntEncodingMode.DEFAULT);
    HashMap map1 = new HashMap<>();
    j_2.a(tag1, map1, tag1, map1);
    FieldTag tag2 = new FieldTag(2, IntEncodingMode.DEFAULT);
    HashMap map2 = new HashMap<>();
    j_2.a(tag2, map2, tag2, map2);
  }

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    // A non-ModelJ6 argument fails here with ClassCastException.
    ModelJ6 encodedObj = (ModelJ6) obj;
    EncodingContext context = (EncodingContext) ctx;
    throw null;
  }

}
