/*
 * Binds the item_section_divider layout, whose only exposed view is an image view.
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

public abstract class ImageItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageItemBinding(Object obj, View view, ImageView imageView) {
        // No observable field slots are reserved; the count passed is 0.
        super(obj, view, 0);
        this.imageView = imageView;
    }

    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_section_divider and casts the binding to this type. The root supplies
        // layout parameters and becomes the parent only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_section_divider, root, attachToRoot);
    }

    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_section_divider, null, false);
    }

    public static ImageItemBinding bind(android.view.View view) {
        // Wraps an existing view after checking it against item_section_divider.
        return (ImageItemBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_section_divider);
    }
}
