/*
 * Abstract binding for loading_home_layout. It holds a shimmer state item that a subclass sets
 * through setItem, and static helpers inflate or bind that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.library4.ShimmerState;

public abstract class ListItemBinding2 extends ViewDataBinding {
    protected ShimmerState item;

    public abstract void setItem(ShimmerState shimmerState);

    /**
     * Takes the root view before the binding component, the reverse of the base constructor's
     * order, and reserves no observable fields.
     */
    public ListItemBinding2(View view, Object obj) {
        super(obj, view, 0);
    }

    public static ListItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.loading_home_layout, root, attachToRoot);
    }

    public static ListItemBinding2 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.loading_home_layout, null, false);
    }

    public static ListItemBinding2 bind(android.view.View view) {
        // Checks the view against loading_home_layout before casting.
        return (ListItemBinding2) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.loading_home_layout);
    }

    public ShimmerState getItem() {
        return item;
    }
}
