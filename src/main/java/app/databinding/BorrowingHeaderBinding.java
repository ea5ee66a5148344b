/*
 * Binds a shelf header row: a root RelativeLayout with two TextViews, whose top margin and
 * vertical padding come from the shelf's size attributes. setItem stores the shelf and marks it
 * dirty. executeBindings then takes the dirty bits under the lock and applies label, value, margin
 * and padding in one pass. Bit 1 means the item changed and bit 2 means everything was
 * invalidated; either one triggers the full update.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.durhamcounty.R;

import app.shelves.ShelfModel;
import app.ui.ViewHelperKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class BorrowingHeaderBinding extends TwoTextBinding {
    /**
     * Maps the disclosure indicator's view id to slot 3 of the array that mapBindings fills, so
     * that view is found by its id.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final RelativeLayout layout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.disclosureIndicator, 3);
    }

    public BorrowingHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root RelativeLayout, slots 1 and 2 are the two TextViews handed to the
        // base class, and slot 3 is the disclosure indicator.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private BorrowingHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[1], (TextView) views[2]);
        ImageView disclosureIndicator = (ImageView) views[3];
        // Starts with every bit set, but invalidateAll below narrows it to the full-invalidate bit
        // before the first rebind.
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) views[0];
        this.layout = relativeLayout;
        // The binding tags are cleared, and the root is tagged with this binding so
        // DataBindingUtil.getBinding can find it from the root view.
        relativeLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(ShelfModel.Shelf shelf) {
        this.item = shelf;
        synchronized (this) {
            // Bit 1 records an item change. It is set under the lock because executeBindings reads
            // and clears the flags under the same lock.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(72);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row coalesce into one pass.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        ShelfModel.Shelf.SizeAttributes sizeAttributes = null;
        String label;
        String value;
        synchronized (this) {
            // Takes a snapshot and clears the flags in one locked step, so a setter that races
            // with this pass leaves its bit for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShelfModel.Shelf shelf = this.item;
        // Label and value stay null when the shelf is absent or when neither dirty bit is set.
        if ((j & 3) != 0 && shelf != null) {
            sizeAttributes = shelf.getSizeAttributes();
            value = shelf.getValue();
            label = shelf.getLabel();
        } else {
            value = null;
            label = null;
        }
        if ((j & 3) != 0) {
            RelativeLayout relativeLayout = this.layout;
            Resources resources = relativeLayout.getResources();
            int marginSize = sizeAttributes.getMargin();
            int marginRes;
            // Maps the margin code to a dimension: 1 none, 2 small, 3 regular, 4 large. Any other
            // code throws NoWhenBranchMatchedException instead of falling back to a default.
            switch (marginSize) {
                case 1:
                    marginRes = R.dimen.borrowing_header_margin_none;
                    break;
                case 2:
                    marginRes = R.dimen.borrowing_header_margin_small;
                    break;
                case 3:
                    marginRes = R.dimen.borrowing_header_margin_regular;
                    break;
                case 4:
                    marginRes = R.dimen.borrowing_header_margin_large;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // For example, a margin code of 3 sets the top margin to the pixel size of
            // borrowing_header_margin_regular.
            ViewHelperKt.setTopMargin(relativeLayout, resources.getDimensionPixelSize(marginRes));
            int dimensionPixelSize = relativeLayout.getResources()
                    .getDimensionPixelSize(R.dimen.borrowing_header_horizontal_padding);
            Resources resources1 = relativeLayout.getResources();
            int paddingSize = sizeAttributes.getPadding();
            int paddingRes;
            // Padding has only two codes, 1 small and 2 regular; any other value throws, as in the
            // margin switch.
            switch (paddingSize) {
                case 1:
                    paddingRes = R.dimen.borrowing_header_vertical_padding_small;
                    break;
                case 2:
                    paddingRes = R.dimen.borrowing_header_vertical_padding_regular;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            int verticalPadding = resources1.getDimensionPixelSize(paddingRes);
            // Both sides get the same fixed horizontal padding, and top and bottom share the
            // chosen vertical size. So a padding code of 2 gives regular vertical padding at top
            // and bottom.
            relativeLayout.setPadding(dimensionPixelSize, verticalPadding, dimensionPixelSize, verticalPadding);
            // The shelf's label becomes the title and its value the subtitle.
            TextViewBindingAdapter.setText(this.titleView, label);
            TextViewBindingAdapter.setText(this.subtitleView, value);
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
            // Replaces the flags instead of ORing them, leaving only bit 2, which the mask in
            // executeBindings includes.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so outside changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item variable is accepted; returning false tells the caller that the id matches
        // no variable here.
        if (BR.item == variableId) {
            setItem((ShelfModel.Shelf) variable);
        } else {
            return false;
        }
        return true;
    }
}
