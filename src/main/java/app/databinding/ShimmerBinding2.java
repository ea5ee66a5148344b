/*
 * Holds the ShimmerFrameLayout of the my-shelves loading placeholder and the ShimmerState that
 * drives it. A concrete subclass implements setLoadingState, while this class stores the layout,
 * returns the state field, and inflates or binds the loading_my_shelves_shimmering_layout layout
 * through the data binding library.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.library4.ShimmerState;

public abstract class ShimmerBinding2 extends ViewDataBinding {
  /**
   * Null until assigned, and getLoadingState returns it unchanged.
   */
  protected ShimmerState loadingState;
  @SuppressWarnings("Nullable")
  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerBinding2(@NonNull Object bindingComponent, @NonNull View root,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    // No observed local fields are tracked for this binding.
    super(bindingComponent, root, 0);
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setLoadingState(@Nullable ShimmerState loadingState);

    public static ShimmerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.loading_my_shelves_shimmering_layout, root, attachToRoot);
    }

    public static ShimmerBinding2 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.loading_my_shelves_shimmering_layout, null, false);
    }

    public static ShimmerBinding2 bind(android.view.View view) {
        // The view must be the root of this layout, and no binding component is supplied.
        return (ShimmerBinding2) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.loading_my_shelves_shimmering_layout);
    }

    public ShimmerState getLoadingState() {
        return loadingState;
    }
}
