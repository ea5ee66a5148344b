/*
 * Binds a location note item onto a two-text row. The note label is set as plain text, and the
 * note itself goes through setHtmlText. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and
 * either bit makes executeBindings read both values again. A null item passes null to both views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.locationdetail.LocationDetailAdapter;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class TextPairBindingImpl extends DetailRowBinding {

    // 0x1 item, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public TextPairBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, the root layout and both text views, all found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private TextPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.labelText.setTag(null);
        // The root layout is also exposed as a field, so its tag is cleared like those of the text
        // views.
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // A full rebind at the end of construction fills both texts on the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone covers every update, because mask 0x3 includes it.
                mDirtyFlags = 0x2L;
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
    public final void setItem(LocationDetailAdapter.LocationDetailItem.NoteItems Item) {
        this.item = Item;
        synchronized(this) {
            // Marks the item bit, so both getters are called again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock so that bits set during binding count for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationDetailAdapter.LocationDetailItem.NoteItems item = this.item;
        String itemNoteLabel = null;
        String itemNote = null;

        // Mask 0x3 is either bit, and both getters are called only for a non-null item.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
                itemNoteLabel = item.getNoteLabel();
                itemNote = item.getNote();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, itemNoteLabel);
            // The note goes through setHtmlText rather than the plain text adapter used for the
            // label.
            ViewBindingAdaptersKt.setHtmlText(this.valueText, itemNote);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is accepted, and other ids return false.
        if (BR.item == variableId) {
            setItem((LocationDetailAdapter.LocationDetailItem.NoteItems) variable);
        } else {
            return false;
        }
        return true;
    }
}
