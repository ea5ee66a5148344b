package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingres.BindingTags;

/**
 * Binds a single RecyclerView with no variables.
 */
public final class ListBinding extends RecyclerBinding {

  public long dirtyFlags = -1L;

  public ListBinding(androidx.databinding.d_2 bindingComponent, View root) {
    super(bindingComponent, root, 
        (RecyclerView) ViewDataBinding.q(bindingComponent, root, 1, null, null)[0]
        );
    recyclerView.setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    n();
  }

  @Override
  public final void h() {
    // There is nothing to bind, so a pass only clears the pending flags.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean l() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void n() {
    synchronized(this) {
      // Bit 0x1 only makes l() report pending work until the next pass.
      dirtyFlags = 0x1L;
    }
    super.u();
  }

  @Override
  public final boolean r(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
