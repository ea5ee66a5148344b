/*
 * Binds a subsection header row: one TextView that shows the header's title, with its icon drawn
 * on the left. setItem marks bit 1 and invalidateAll sets bit 2. Whenever either bit is set,
 * executeBindings applies the text, content description and icon.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filters.SubsectionHeader;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class IconTextBinding extends ItemTextBinding {
    public long dirtyFlags;

    public IconTextBinding(DataBindingComponent bindingComponent, View view) {
        // One slot: the root view itself is the text view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private IconTextBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[0]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(SubsectionHeader subsectionHeader) {
        this.item = subsectionHeader;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        int i;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SubsectionHeader subsectionHeader = this.item;
        // Without an item the text is null and the icon id is 0, which
        // setCompoundDrawablesWithIntrinsicBounds treats as no drawable, so the row is cleared.
        if ((j & 3) == 0 || subsectionHeader == null) {
            str = null;
            i = 0;
        } else {
            // getIcon returns a drawable resource id, which is used directly as the left compound
            // drawable.
            i = subsectionHeader.getIcon();
            str = subsectionHeader.getTitle();
        }
        if ((j & 3) != 0) {
            // The title doubles as the content description, which is set only from API level 4.
            if (getBuildSdkInt() >= 4) {
                this.textView.setContentDescription(str);
            }
            TextView textView = this.textView;
            // Only the left position gets a drawable; passing 0 for top, right and bottom removes
            // any drawables there.
            textView.setCompoundDrawablesWithIntrinsicBounds(i, 0, 0, 0);
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still matches mask 3, so the first pass binds whatever item is set.
            this.dirtyFlags = 2L;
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
            setItem((SubsectionHeader) variable);
        } else {
            return false;
        }
        return true;
    }
}
