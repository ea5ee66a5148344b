package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.library4.ShimmerState;

/**
 * Binding base for a shimmer placeholder item. It has no observed fields.
 */
public abstract class ListItemBinding2 extends ViewDataBinding {
    public ShimmerState item;

    public abstract void setItem(ShimmerState shimmerState);

    public ListItemBinding2(View view, Object obj) {
        super(obj, view, 0);
    }
}
