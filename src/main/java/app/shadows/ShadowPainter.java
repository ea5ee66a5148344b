/*
 * Prepares Paint objects and three alpha variants of one shadow color. The constructor seeds
 * opaque black through applyColor, and applyColor can be called later to change the color. The
 * static color arrays are shared by all instances.
 */
package app.shadows;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {

  public int shadowAlpha;
  public int shadowRed;
  public int shadowGreen;
  public final Path path = new Path();
  public Paint clearPaint = new Paint();
  public final Paint fillPaint, blurPaint, colorPaint = new Paint();

  public static final int[] threeColors = new int[3];
  public static final float[] threeStops = {0f, 0.5f, 1f};
  public static final int[] fourColors = new int[4];
  public static final float[] fourStops = {0f, 0f, 0.5f, 1f};

  public ShadowPainter() {
    // Works before fillPaint is assigned because colorPaint is set by its field initializer; black
    // gives 0x44000000, 0x14000000 and 0.
    applyColor(0xff000000);
    clearPaint.setColor(0);
    fillPaint = new Paint(Paint.DITHER_FLAG);
    fillPaint.setStyle(Paint.Style.FILL);
    // Copies the dither flag and fill style that fillPaint already has.
    blurPaint = new Paint(fillPaint);
  }

  public final void applyColor(int color) {
    // The given color with alpha 0x44, 0x14 and 0.
    shadowAlpha = ColorUtils.setAlphaComponent(color, 0x44);
    shadowRed = ColorUtils.setAlphaComponent(color, 0x14);
    shadowGreen = ColorUtils.setAlphaComponent(color, 0x00);
    // Only colorPaint follows the color; fillPaint and blurPaint keep their own.
    colorPaint.setColor(shadowAlpha);
  }
}
