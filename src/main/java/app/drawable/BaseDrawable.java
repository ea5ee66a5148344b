package app.drawable;

import android.graphics.drawable.Drawable;

/**
 * @see android.graphics.drawable.Drawable
 */
public abstract class BaseDrawable extends Drawable {
}
