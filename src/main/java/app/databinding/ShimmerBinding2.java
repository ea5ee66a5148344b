package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.library4.ShimmerState;

/**
 * This is the abstract base binding a ShimmerFrameLayout to a loading state.
 */
public abstract class ShimmerBinding2 extends ViewDataBinding {
  public ShimmerState loadingState;
  @SuppressWarnings("Nullable")
  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerBinding2(@NonNull Object bindingComponent, @NonNull View root,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    super(bindingComponent, root, 0);
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Implementations store the state and request a rebind. A null state is allowed.
   */
  public abstract void setLoadingState(@Nullable ShimmerState loadingState);
}
