/*
 * Binds one LocationDetailAdapter contact item to a title TextView and a subtitle TextView.
 * setItem stores the item and sets bit 1 of dirtyFlags, and invalidateAll sets bit 2. When either
 * bit is set, executeBindings writes the item's label to the title and its getName value to the
 * subtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.locationdetail.LocationDetailAdapter;
import com.selsanex.durhamcounty.BR;

public final class TextPairBinding extends ListRowBinding {
    public long dirtyFlags;

    public TextPairBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: slot 0 is the root LinearLayout, slot 1 the title and slot 2 the subtitle.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super( bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        subtitleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(LocationDetailAdapter.LocationDetailItem.ContactItems contactItem) {
        this.item = contactItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Observers are notified of the item property before the rebind is scheduled.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String phone;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LocationDetailAdapter.LocationDetailItem.ContactItems contactItem = this.item;
        long itemDirty = j & 3;
        String label = null;
        // The getters run only when something changed and the item is non-null. A null item leaves
        // both values null, so setItem(null) gives j = 1, 1 & 3 = 1, and both TextViews receive
        // null text.
        if (itemDirty != 0 && contactItem != null) {
            phone = contactItem.getName();
            label = contactItem.getLabel();
        } else {
            phone = null;
        }
        if (itemDirty != 0) {
            // The label goes to titleView and the getName value held in phone goes to
            // subtitleView.
            TextViewBindingAdapter.setText(this.titleView, label);
            TextViewBindingAdapter.setText(this.subtitleView, phone);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; bit 2 alone rebinds both views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than item, and a value of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((LocationDetailAdapter.LocationDetailItem.ContactItems) variable);
        } else {
            return false;
        }
        return true;
    }
}
