package app.imagewriter;

import android.media.ImageWriter;
import android.util.Log;
import android.view.Surface;

import java.lang.reflect.Method;

/** Holds {@code ImageWriter.newInstance(Surface, int, int)}, looked up once; null if it is missing. */
public final class ImageWriterReflection {
  public static Method newInstanceMethod;

  static {
    try {
      // Runs once when the class is first used; a failed lookup is only logged and leaves the
      // field null.
      newInstanceMethod =
          ImageWriter.class.getMethod(
              "newInstance", new Class[] {Surface.class, Integer.TYPE, Integer.TYPE});
    } catch (NoSuchMethodException e) {
      Log.i("ImageWriterCompatApi26", "Unable to initialize via reflection.", e);
    }
  }
}
