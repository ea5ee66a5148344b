/*
 * Shows one TodayHoursItems entry: a name, its time and an optional special-day block that has its
 * own title and time. The setter and invalidateAll set dirty bits and request a rebind, and
 * executeBindings copies the four strings into their text views. The special-day block is shown
 * only when the item has a non-null special-day title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsanex.durhamcounty.R;

import app.locationdetail.LocationDetailAdapter.LocationDetailItem.TodayHoursItems;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class HoursItemBinding extends ListItemBinding {

  /**
   * Only the hours data container is listed here; it is found by id at slot 6 but is not kept as a
   * field.
   */
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.hoursDataLayout, 6);
  }

  public HoursItemBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root, the five bound views passed to the superclass, and the container
    // found by id only.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
  }

  private HoursItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        );
    this.name.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.specialDayTime.setTag(null);
    this.specialDayTitle.setTag(null);
    this.specialDayLayout.setTag(null);
    this.time.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setHoursItem(TodayHoursItems hoursItem) {
    this.hoursItem = hoursItem;
    synchronized(this) {
      // Bit 0x1 marks a new item and 0x2, set by invalidateAll, marks a full refresh; the mask 0x3
      // in executeBindings reacts to either one.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The flags are copied and cleared under the lock, so bits set while the views are being
      // updated wait for the next pass.
      this.dirtyFlags = 0;
    }
    java.lang.String hoursItemTime = null;
    java.lang.String hoursItemName = null;
    java.lang.String hoursItemSpecialDayTime = null;
    TodayHoursItems hoursItem = this.hoursItem;
    boolean androidxDatabindingViewDataBindingSafeUnboxHoursItemSpecialDayTitleBooleanNotNull = false;
    java.lang.String hoursItemSpecialDayTitle = null;
    long flag_0 = 0L;

    flag_0 = (dirtyFlags) & (0x3L);
    if (flag_0 != 0) {
      // A null item leaves all strings null, which clears the text views and hides the special-day
      // block.
      if(hoursItem != null) {
        // read hoursItem.name
        hoursItemName = hoursItem.getName();
        // read hoursItem.time
        hoursItemTime = hoursItem.getTime();
        // read hoursItem.specialDayTitle
        hoursItemSpecialDayTitle = hoursItem.getSpecialDayTitle();
        // read hoursItem.specialDayTime
        hoursItemSpecialDayTime = hoursItem.getSpecialDayTime();
      }

      {
        // Visibility depends on the title alone. For example, a title of "Holiday" with a null
        // special-day time still shows the block with an empty time, while a time with a null
        // title stays hidden.
        androidxDatabindingViewDataBindingSafeUnboxHoursItemSpecialDayTitleBooleanNotNull = hoursItemSpecialDayTitle != null;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.name, hoursItemName);
      TextViewBindingAdapter.setText(this.specialDayTime, hoursItemSpecialDayTime);
      TextViewBindingAdapter.setText(this.specialDayTitle, hoursItemSpecialDayTitle);
      com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt.setVisible(this.specialDayLayout, androidxDatabindingViewDataBindingSafeUnboxHoursItemSpecialDayTitleBooleanNotNull);
      TextViewBindingAdapter.setText(this.time, hoursItemTime);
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
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the hoursItem variable is accepted; any other id returns false.
        if (BR.hoursItem == variableId) {
            setHoursItem((TodayHoursItems) variable);
        } else {
            return false;
        }
        return true;
    }
}
