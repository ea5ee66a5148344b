/*
 * Renders a location detail header. setItem stores the item and sets bit 1, and invalidateAll sets
 * bit 2. executeBindings copies the item's title into the text view and into the root's content
 * description. The title is read on each pass and not observed, so it changes on screen only after
 * another setItem or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.locationdetail.LocationDetailAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class TextItemBindingImpl extends TextItemBinding {

    public final ConstraintLayout root;
    public long mDirtyFlags = -1L;

    public TextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is given, so both slots, the root at 0 and the text view at 1, are found
        // through their binding tags. That is why both tags are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(LocationDetailAdapter.LocationDetailItem.Header item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String itemTitle = null;
        LocationDetailAdapter.LocationDetailItem.Header item = this.item;

        // Mask 3 covers both bits, so either a new item or a full refresh updates the views. A
        // null item sets the text and description to null.
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                itemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The content description is set only when the build SDK level is at least 4; the text
            // is set either way.
            if (getBuildSdkInt() >= 4) {
                this.root.setContentDescription(itemTitle);
            }
            TextViewBindingAdapter.setText(this.textView, itemTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((LocationDetailAdapter.LocationDetailItem.Header) variable);
        } else {
            return false;
        }
        return true;
    }
}
