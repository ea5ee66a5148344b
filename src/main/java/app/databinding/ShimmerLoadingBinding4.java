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
    protected ShimmerState<?> item;

    public ShimmerLoadingBinding4(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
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
}
