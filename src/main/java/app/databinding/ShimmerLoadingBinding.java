package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import shimmer.ShimmerState;

/**
 * Base for a shimmer placeholder; it observes no fields, so state changes arrive through
 * setLoadingState only.
 */
public abstract class ShimmerLoadingBinding extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerLoadingBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
        super(0, root, bindingComponent);
        this.shimmerLayout = shimmerLayout;
    }

    public ShimmerState loadingState;

    public abstract void setLoadingState(ShimmerState loadingState);
}
