/*
 * Abstract base for the item_section_divider_margins layout that exposes its image view. The
 * static inflate and bind methods return the binding for that layout as this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    public final ImageView imageView;
    public static final int ZERO_INDEX = 0;

    public ImageOnlyBinding(Object obj, View view, ImageView imageView) {
        // Passes zero local observable fields, so no field-change callbacks are tracked.
        super( obj, view, 0);
        this.imageView = imageView;
    }

    public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_section_divider_margins, root, attachToRoot);
    }

    public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_section_divider_margins, null, false);
    }

    /**
     * The view must be the root of item_section_divider_margins.
     */
    public static ImageOnlyBinding bind(android.view.View view) {
        return (ImageOnlyBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_section_divider_margins);
    }
}
