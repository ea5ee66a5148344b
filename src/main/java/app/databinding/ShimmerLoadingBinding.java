package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.library4.ShimmerState;

/**
 * Base for a shimmer placeholder; it observes no fields, so state changes arrive through
 * setLoadingState only.
 */
public abstract class ShimmerLoadingBinding extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerLoadingBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, 0);
        this.shimmerLayout = shimmerLayout;
    }

    public ShimmerState loadingState;

    public abstract void setLoadingState(ShimmerState loadingState);
}
