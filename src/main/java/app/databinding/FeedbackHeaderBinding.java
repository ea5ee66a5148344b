/*
 * Binds one heading row of the feedback list. setItem stores the header, marks it dirty and
 * schedules a rebind, and executeBindings copies the header's title into the single text view.
 * mapBindings finds that view at index 0 of the bindings array, which the private constructor
 * casts and keeps.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import feedback.list.FeedbackSectionHeader;
import com.selsanex.durhamcounty.BR;

/**
 * Binds a section heading of the feedback list (item_feedback_header). Bits: 0x1 item, 0x2 full
 * rebind.
 */
public final class FeedbackHeaderBinding extends ItemBindingBase {
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleView;

    public FeedbackHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FeedbackHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(FeedbackSectionHeader item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is copied to a local after the lock is released, so the pass works on one
        // consistent value.
        FeedbackSectionHeader item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets a null text, which clears the title instead of keeping the previous
            // one.
            TextViewBindingAdapter.setText(this.titleView, item != null ? item.getTitle() : null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.item == variableId) {
            setItem((FeedbackSectionHeader) variable);
        } else {
            return false;
        }
        return true;
    }
}
