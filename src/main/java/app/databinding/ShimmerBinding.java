/*
 * Binds a shimmer placeholder item. setItem stores a ShimmerState and marks bit 0x1, invalidateAll
 * marks the full-rebind bit 0x2, and executeBindings applies the state to the ShimmerFrameLayout
 * through setShimmerState when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.library4.ShimmerState;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewStateBindingsKt;
import com.selsanex.durhamcounty.BR;

public final class ShimmerBinding extends ListItemBinding2 {
  public long mDirtyFlags = -1L;
  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerBinding(DataBindingComponent bindingComponent, View root) {
    // The two-entry array holds the shimmer layout in slot 0 and the inner LinearLayout in slot 1,
    // so no id map is passed.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ShimmerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, bindingComponent);
    this.shimmerLayout = (ShimmerFrameLayout) bindings[0];
    this.shimmerLayout.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void setItem(ShimmerState Item) {
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so item changes arrive only through setItem.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ShimmerState item = this.item;

    // 0x3 covers a new item or a full rebind; a null item is passed on unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
        ViewStateBindingsKt.setShimmerState(this.shimmerLayout, item);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((ShimmerState) variable);
        } else {
            return false;
        }
        return true;
    }
}
