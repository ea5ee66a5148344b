/*
 * Wraps a layout whose root is a single RecyclerView and binds no variables, so its update pass
 * only clears the dirty state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;


public final class ListBinding extends RecyclerBinding {

  public long dirtyFlags = -1L;

  public ListBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns one slot, and slot 0 is the root RecyclerView.
    super(bindingComponent, root, 
        (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    recyclerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // There is nothing to bind; clearing the flags is what makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
      dirtyFlags = 0L;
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
      // Only one bit is used, because there are no variables to track separately.
      dirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
