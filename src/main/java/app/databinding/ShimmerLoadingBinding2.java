/*
 * Passes a ShimmerState to a shimmer layout through a binding adapter. setLoadingState marks bit
 * 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits and, when either is
 * set, hands the current state, possibly null, to ViewStateBindingsKt.setShimmerState.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.library4.ShimmerState;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewStateBindingsKt;
import com.selsanex.durhamcounty.BR;

public final class ShimmerLoadingBinding2 extends ShimmerLoadingBinding {
  public long dirtyFlags = -1;

  public ShimmerLoadingBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the shimmer layout at 0 and an inner LinearLayout at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ShimmerLoadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
    this.shimmerLayout.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The first pass therefore runs with a null state unless a setter is called before it.
    invalidateAll();
  }

  @Override
  public final void setLoadingState(@Nullable ShimmerState loadingState) {
    this.loadingState = loadingState;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock keeps a concurrent setter's bit for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ShimmerState loadingState = this.loadingState;

    // Both bits lead to the same single call, so a full invalidate and a state change do the same
    // work.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewStateBindingsKt.setShimmerState(this.shimmerLayout, loadingState);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change is ever handled.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.loadingState == variableId) {
            setLoadingState((ShimmerState) variable);
        } else {
            return false;
        }
        return true;
    }
}
