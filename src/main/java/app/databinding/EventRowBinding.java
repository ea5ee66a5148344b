/*
 * Binds a row layout that has no variables. It only locates the root LinearLayout, a RecyclerView
 * and the viewMoreTextView so callers can reach them through the base class fields. The dirty-flag
 * methods keep the binding lifecycle working but never change any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.durhamcounty.R;


public final class EventRowBinding extends EventRowBindingBase {

	  /**
	   * Gives the RecyclerView slot 1 and the text view slot 2. Slot 0 is the tagged root.
	   */
	  public static final SparseIntArray sViewsWithIds;
	  static {
	    sViewsWithIds = new SparseIntArray();
	    sViewsWithIds.put(R.id.eventRowRecyclerView, 1);
	    sViewsWithIds.put(R.id.viewMoreTextView, 2);
	  }
	public long mDirtyFlags = -1;
	
  public EventRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
     // Three slots and no included layouts.
     this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private EventRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (LinearLayout) bindings[0]
      , (RecyclerView) bindings[1]
      , (TextView) bindings[2]);
    this.eventRowLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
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
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 only records that a pass is due. executeBindings has nothing to apply and simply
        // clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every change notification is ignored.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
