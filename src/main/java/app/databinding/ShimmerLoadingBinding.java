/*
 * Declares the loading_location_layout binding. It wraps a ShimmerFrameLayout and one ShimmerState
 * variable, set through the abstract setLoadingState and returned by getLoadingState. Instances
 * come from the static inflate and bind methods, which defer to the data binding library.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.library4.ShimmerState;

public abstract class ShimmerLoadingBinding extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerLoadingBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
        // Zero observed local fields, so loadingState reaches the views only through its setter,
        // not by observation.
        super(bindingComponent, root, 0);
        this.shimmerLayout = shimmerLayout;
    }

    protected ShimmerState loadingState;

    public abstract void setLoadingState(ShimmerState loadingState);

    public static ShimmerLoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.loading_location_layout, root, attachToRoot);
    }

    public static ShimmerLoadingBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.loading_location_layout, null, false);
    }

    public static ShimmerLoadingBinding bind(android.view.View view) {
        // Builds the binding for the given view using the loading_location_layout id, then casts
        // the result to this type.
        return (ShimmerLoadingBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.loading_location_layout);
    }

    public ShimmerState getLoadingState() {
        return loadingState;
    }
}
