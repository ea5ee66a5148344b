/*
 * Binds a row with an icon, title, subtitle and value to a single BorrowingItem.StatusItem.
 * setStatus stores the item and sets bit 1 of dirtyFlags, and invalidateAll sets bit 2.
 * executeBindings rebinds all four views whenever either bit is set, reading every field from the
 * item at once. A null item clears the texts and the icon.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.borrowing.ui.BorrowingItem;
import app.location3.AppHelpers;

import com.selsanex.durhamcounty.R;
import com.selsanex.durhamcounty.BR;

public final class DisclosureBinding extends BorrowingStatusBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The disclosure indicator is located by its view id and stored in slot 5 of the six-slot
        // bindings array.
        sparseIntArray.put( R.id.disclosureIndicator, 5);
    }

    public DisclosureBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private DisclosureBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super( bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        ImageView disclosureIndicator = (ImageView) bindings[5];
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setStatus(BorrowingItem.StatusItem statusItem) {
        this.status = statusItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String title;
        String value;
        synchronized (this) {
            j = this.dirtyFlags;
            // Reading and clearing happen under the lock, so a setStatus call that arrives during
            // the pass is kept for the next one.
            this.dirtyFlags = 0L;
        }
        String subtitle = null;
        Drawable drawable = null;
        BorrowingItem.StatusItem statusItem = this.status;
        // Mask 3 covers both the status bit and the invalidation bit.
        long statusDirty = j & 3;
        int i = 0;
        if (statusDirty != 0) {
            int icon;
            if (statusItem != null) {
                subtitle = statusItem.getSubtitle();
                title = statusItem.getTitle();
                value = statusItem.getValue();
                icon = statusItem.getIcon();
            } else {
                icon = 0;
                title = null;
                value = null;
            }
            // An icon of 0 means none: the drawable stays null and the image is cleared. Otherwise
            // the drawable is loaded from the root view's context.
            drawable = icon != 0 ? getRoot().getContext().getDrawable(icon) : null;
        } else {
            title = null;
            value = null;
        }
        if (statusDirty != 0) {
            this.iconView.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            View view = this.subtitleView;
            // The subtitle view is GONE (8) unless the subtitle is non-null and
            // AppHelpers.isNonBlank accepts it, and VISIBLE (0) otherwise. A null status gives a
            // null subtitle, which hides the view.
            view.setVisibility(!(subtitle != null ? AppHelpers.isNonBlank(subtitle) : false) ? 8 : i);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.valueView, value);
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
            // Assigned rather than ORed; bit 2 alone makes every view rebind.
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
        // Returns false for ids other than status, and a value of the wrong type throws
        // ClassCastException.
        if (BR.status == variableId) {
            setStatus((BorrowingItem.StatusItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
