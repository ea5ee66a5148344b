/*
 * Binds a three-line closure row of a location detail list to a ClosureItems item. setItem marks
 * bit 0x1, invalidateAll marks the full-rebind bit 0x2, and executeBindings copies the item's
 * date, name and time into the title, subtitle and detail views. It also picks the detail text
 * style from the item's OpenClosedState.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selsanex.durhamcounty.R;
import app.library.OpenClosedState;
import app.locationdetail.LocationDetailAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class StatusTextBinding extends ThreeLineItemBinding {
  public long mDirtyFlags = -1L;

  public StatusTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private StatusTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.titleView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.subtitleView.setTag(null);
    this.detailView.setTag(null);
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
  public final void setItem(LocationDetailAdapter.LocationDetailItem.ClosureItems Item) {
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so changes to the item's values show only after setItem or
    // invalidateAll.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LocationDetailAdapter.LocationDetailItem.ClosureItems item = this.item;
    long itemFlags = dirtyFlags & 0x3L;
    String itemDateValue = null;
    OpenClosedState itemStatusValue;
    String itemTimeValue;
    String itemName;

    // With a null item every text is set to null, and the detail falls back to the open style.
    if (itemFlags != 0 && item != null) {
        itemName = item.getName();
        itemDateValue = item.getDate();
        itemStatusValue = item.getStatus();
        itemTimeValue = item.getTime();
    } else {
        itemName = null;
        itemStatusValue = null;
        itemTimeValue = null;
    }
    if (itemFlags != 0) {
        TextViewBindingAdapter.setText(this.titleView, itemDateValue);
        TextViewBindingAdapter.setText(this.subtitleView, itemName);
        TextViewBindingAdapter.setText(this.detailView, itemTimeValue);
        // Only CLOSED selects the closed style; OPEN, any other state or null uses the open style.
        // Example: a status of CLOSED gives the detail time the Closed appearance.
        this.detailView.setTextAppearance(itemStatusValue == OpenClosedState.CLOSED
                ? R.style.TextAppearance_App_Body1_Semibold_Closed
                : R.style.TextAppearance_App_Body1_Semibold_Open);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.item returns false and leaves the item unchanged.
        if (BR.item == variableId) {
            setItem((LocationDetailAdapter.LocationDetailItem.ClosureItems) variable);
        } else {
            return false;
        }
        return true;
    }
}
