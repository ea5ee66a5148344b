/*
 * Shows one entry of a location's hours list. The entry's name goes to titleView, its time to
 * subtitleView, and a dimension resource id becomes the bottom margin of detailsLayout. setSummary
 * sets bit 1 and invalidateAll sets bit 2; executeBindings applies all three values when either
 * bit is set and does nothing otherwise.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.locationdetail.LocationDetailAdapter;
import app.ui.ViewHelperKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class ItemHeaderBinding extends SummaryItemBinding {
    public long mDirtyFlags;

    public ItemHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private ItemHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[1], (LinearLayout) objArr[0], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.detailsLayout.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setSummary(LocationDetailAdapter.LocationDetailItem.HoursItems hoursItem) {
        this.summary = hoursItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2 = null;
        Integer num = null;
        int i = 0;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LocationDetailAdapter.LocationDetailItem.HoursItems hoursItem = this.summary;
        // Mask 3 covers bit 1 (summary set) and bit 2 (full refresh).
        long j5 = j & 3;
        if (j5 != 0) {
            // With a null summary, num stays null, so both texts are cleared and the margin drops
            // to 0.
            if (hoursItem != null) {
                str2 = hoursItem.getName();
                str = hoursItem.getTime();
                num = hoursItem.getBottomMargin();
            } else {
                str2 = null;
                str = null;
            }
            // For example, if getBottomMargin() returns null, i stays 0 and the margin call below
            // gives 0 pixels without a resource lookup.
            if (num != null) {
                i = num.intValue();
            }
        } else {
            str = null;
        }
        if (j5 != 0) {
            TextViewBindingAdapter.setText(this.titleView, str2);
            LinearLayout linearLayout = this.detailsLayout;
            // The resource id is resolved to pixels here, so i must be a valid dimension resource.
            // 0 is not one, so it is taken as no bottom margin.
            ViewHelperKt.setBottomMargin(linearLayout, i == 0 ? 0 : linearLayout.getResources().getDimensionPixelSize(i));
            TextViewBindingAdapter.setText(this.subtitleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces the constructor's -1, and only setSummary adds bit 1.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i9) {
        // Nothing is registered for observation, so only setSummary or invalidateAll mark this
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.summary == variableId) {
            setSummary((LocationDetailAdapter.LocationDetailItem.HoursItems) variable);
        } else {
            return false;
        }
        return true;
    }
}
