package app.imagewriter;

import android.media.ImageWriter;
import android.os.Build;
import android.view.Surface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

/** Creates {@link ImageWriter} instances on API 26 and higher. */
public final class ImageWriterCompat {

  /**
   * Creates an {@link ImageWriter} for the given surface, maximum image count and format. Uses the
   * public API from API 29 on and reflection on API 26 to 28.
   *
   * @throws RuntimeException below API 26 or if the reflective call fails
   */
  public static ImageWriter newImageWriter(Surface surface, int maxImages, int format) {
    // From API 29 the public factory exists, so reflection is needed only on API 26 to 28.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return ImageWriter.newInstance(surface, maxImages, format);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Null here if the lookup failed; invoking it then throws NullPointerException, which the
      // catch below does not handle.
      Method method = ImageWriterReflection.newInstanceMethod;
      ReflectiveOperationException thrown = null;
      try {
        Object writer =
            ImageWriterReflection.newInstanceMethod.invoke(
                /* obj= */ null, surface, maxImages, format);
        // A null result from the reflective call becomes a NullPointerException rather than a null
        // writer.
        return (ImageWriter) Objects.requireNonNull(writer);
      } catch (IllegalAccessException | InvocationTargetException e) {
        thrown = e;
      }
      // Reached only when the invoke failed; the cause keeps the access or target exception.
      throw new RuntimeException(
          "Unable to invoke newInstance(Surface, int, int) via reflection.", thrown);
    }
    throw new RuntimeException(
        StringHelpers.concatIntAndString(
            "Unable to call newInstance(Surface, int, int) on API ",
            Build.VERSION.SDK_INT,
            ". Version 26 or higher required."));
  }
}
