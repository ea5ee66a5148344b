/*
 * Abstract base binding for a search loading layout. It holds a shimmer container view and a
 * nullable ShimmerState item with any type argument. Subclasses implement setItem. The static
 * methods inflate the layout or bind an existing view, and no observed fields are passed to the
 * superclass.
 */
package app.databinding;

import app.library4.ShimmerState;

public abstract class ShimmerBindingBase extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.Nullable
    public ShimmerState<?> item;
    /**
     * Final, and assigned once from the constructor argument.
     */
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    public ShimmerBindingBase(java.lang.Object bindingComponent, android.view.View root
            , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
            ) {
        // Zero observed fields, so a new item reaches the views only through setItem.
        super(bindingComponent, root, 0);
        this.shimmerLayout = shimmerLayout;
    }
    public abstract void setItem(@androidx.annotation.Nullable ShimmerState<?> Item);

    public static ShimmerBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates into root and attaches only when attachToRoot is true.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.custom_search_loading_layout, root, attachToRoot);
    }

    public static ShimmerBindingBase inflate(android.view.LayoutInflater inflater) {
        // No parent and no attachment, so the caller places the view.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.custom_search_loading_layout, null, false);
    }

    public static ShimmerBindingBase bind(android.view.View view) {
        // The cast fails if the view's layout produces a different binding type.
        return (ShimmerBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.custom_search_loading_layout);
    }
}
