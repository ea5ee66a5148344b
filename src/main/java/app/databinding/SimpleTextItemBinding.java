/*
 * Binds a filter link row, showing the FilterLinkItem's label in a single TextView inside a
 * RelativeLayout root. setViewModel marks bit 1 and invalidateAll sets bit 2. Whenever either bit
 * is set, executeBindings writes the label, and a null item clears the text.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filteritems.FilterLinkItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class SimpleTextItemBinding extends SingleTextBinding {
    public long dirtyFlags;

    public SimpleTextItemBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root RelativeLayout in slot 0 and the text view in slot 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private SimpleTextItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[1]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        this.textView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(FilterLinkItem filterLinkItem) {
        // Stores the item, then sets bit 1 under the lock that executeBindings also uses, before
        // scheduling the rebind.
        this.viewModel = filterLinkItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FilterLinkItem filterLinkItem = this.viewModel;
        // The label is read straight from the item's field, so later changes to it show only after
        // setViewModel or invalidateAll.
        if ((j & 3) == 0 || filterLinkItem == null) {
            str = null;
        } else {
            str = filterLinkItem.label;
        }
        if ((j & 3) != 0) {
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
            // Bit 2 alone satisfies mask 3. So the first pass after construction sets the text
            // even before any item is set, clearing it to null.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model variable is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((FilterLinkItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
