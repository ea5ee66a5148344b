package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    public final ImageView imageView;
    public static final int ZERO_INDEX = 0;

    public ImageOnlyBinding(Object obj, View view, ImageView imageView) {
        // No observable local fields. Nothing in this layout needs change tracking.
        super( obj, view, 0);
        this.imageView = imageView;
    }
}
