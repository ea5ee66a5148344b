/*
 * Holds the shimmer layout for the preferred-location placeholder, plus a title string and a
 * ShimmerState item that a generated subclass binds through setTitle and setItem. The getters
 * return the protected fields, which are null until something stores a value. The static methods
 * inflate or bind loading_preferred_location_layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.library4.ShimmerState;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding base for the preferred locations' loading placeholder (loading_preferred_location_layout):
 * a shimmer that announces its title while loading.
 */
public abstract class ShimmerLoadingBinding4 extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;
    protected String title;
    /**
     * The wildcard lets one binding take a ShimmerState of any type argument.
     */
    protected ShimmerState<?> item;

    public ShimmerLoadingBinding4(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
        // Zero observed fields, so changes reach the views only through the setters.
        super(bindingComponent, root, 0);
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return title;
    }

    public abstract void setItem(ShimmerState<?> item);

    public ShimmerState<?> getItem() {
        return item;
    }

    public static ShimmerLoadingBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.loading_preferred_location_layout, root, attachToRoot);
    }

    public static ShimmerLoadingBinding4 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.loading_preferred_location_layout, null, false);
    }

    /**
     * The view must be the root of loading_preferred_location_layout; the default component is
     * used.
     */
    public static ShimmerLoadingBinding4 bind(android.view.View view) {
        return (ShimmerLoadingBinding4) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.loading_preferred_location_layout);
    }
}
