/*
 * Binds one OtherInformationItems entry into a title TextView. setItem stores the entry, sets bit
 * 0x1 and requests a rebind, and executeBindings later writes the entry's name and toggles the
 * underline paint flag from isLink. The setters and executeBindings share mDirtyFlags under the
 * object's lock. The flags start at -1 and the constructor's invalidateAll narrows them to 0x2, so
 * the first pass binds everything, and setVariable routes the generic item variable to setItem.
 */
package app.databinding;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.locationdetail.LocationDetailAdapter;
import com.selsanex.durhamcounty.BR;

/**
 * Binds a location's "other information" row (item_location_other_layout); an entry with a link is
 * underlined. Bits: 0x1 entry, 0x2 full rebind.
 */
public final class LocationOtherBinding extends TitleBindingBase {
    /**
     * -1 sets every bit, so the binding reads as dirty before the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public LocationOtherBinding(DataBindingComponent bindingComponent, View root) {
        // Two mapped views: the root LinearLayout at index 0 and the title TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LocationOtherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the tags data binding used to locate these views, leaving the tags free for other
        // use.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(LocationDetailAdapter.LocationDetailItem.OtherInformationItems entry) {
        this.entry = entry;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the item change at once, before the views update on
        // the next rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a setItem call made during the
            // writes below sets its bit again for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        LocationDetailAdapter.LocationDetailItem.OtherInformationItems entry = this.entry;
        // 0x3 covers both a new entry and a full rebind; with a null entry the text is cleared and
        // the underline removed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, entry != null ? entry.getName() : null);
            boolean isLink = entry != null && entry.isLink();
            int flags = this.titleView.getPaintFlags();
            // Only the underline bit changes, and every other paint flag stays as it was. Example:
            // flags 0x1 with a link become 0x1 | 0x8 = 0x9, and without a link go back to 0x1.
            this.titleView.setPaintFlags(isLink ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((LocationDetailAdapter.LocationDetailItem.OtherInformationItems) variable);
        } else {
            // False tells the caller this binding has no variable with that id.
            return false;
        }
        return true;
    }
}
