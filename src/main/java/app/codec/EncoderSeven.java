package app.codec;

import com.google.android.play.core.appupdate.j_2;
import encoding.Encoder2;
import encoding.EncodingContext;
import java.io.IOException;
import java.util.HashMap;

/** Encoder for app.codec.UnusedEncoderStubTwo. */
public final class EncoderSeven implements Encoder2 {

  /**
   * Shared instance; the class keeps no state of its own.
   */
  public static final EncoderSeven INSTANCE = new EncoderSeven();

  public EncoderSeven() {}

  // Field tag 1 with the default integer encoding.
  static {
    FieldTag tag1 = new FieldTag(1, IntEncodingMode.DEFAULT);
    HashMap map1 = new HashMap<>();
    j_2.a(tag1, map1, tag1, map1);
  }

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    // Wrong argument types fail here with ClassCastException.
    UnusedEncoderStubTwo encodedObj = (UnusedEncoderStubTwo) obj;
    EncodingContext context = (EncodingContext) ctx;
    throw null;
  }

}
