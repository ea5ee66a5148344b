/*
 * Drawable that draws nothing: draw, setAlpha and setColorFilter have empty bodies, and getOpacity
 * returns 0 without reading any state.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

public final class PlaceholderDrawable extends BaseDrawable {
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
