/*
 * Binds a borrowing header item onto a two-line row. The item's label and value fill the title and
 * subtitle, and its size attributes pick a top margin and vertical padding from dimension
 * resources. setItem and invalidateAll each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, and updates the views
 * only when either bit is set. Views are located once by mapBindings in the public constructor and
 * handed to the private one.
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

import app.borrowing.ui.BorrowingItem;
import app.ui.ViewHelperKt;

import com.selsanex.durhamcounty.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class BorrowingHeaderBinding2 extends TwoLineItemBinding {
    /**
     * Holds views that have an id but no binding expression; the disclosure indicator goes in slot
     * 3 of the mapped array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final RelativeLayout headerLayout;

    static {
        sViewsWithIds.put(R.id.disclosureIndicator, 3);
    }

    public BorrowingHeaderBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Asks for 4 slots: the root layout at 0, the title and subtitle at 1 and 2, and the
        // indicator at 3.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private BorrowingHeaderBinding2(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (TextView) mapBindings[1], (TextView) mapBindings[2]);
        ImageView imageView = (ImageView) mapBindings[3];
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[0];
        this.headerLayout = relativeLayout;
        // Clearing the tags removes the markers that mapBindings used to find these views.
        relativeLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Registering this binding on the root lets it be looked up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with bit 2 and schedules the first full bind.
        invalidateAll();
    }

    @Override // app.databinding.TwoLineItemBinding
    public final void setItem(BorrowingItem.HeaderItem headerItem) {
        this.item = headerItem;
        synchronized (this) {
            // Bit 1 marks the item as changed; executeBindings tests it together with bit 2
            // through the mask 3.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Flags are read and cleared in one locked step. A setItem that arrives during the
            // bind therefore sets fresh bits and triggers another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        BorrowingItem.HeaderItem headerItem = this.item;
        BorrowingItem.HeaderItem.SizeAttributes sizeAttributes = null;
        if ((j & 3) == 0 || headerItem == null) {
            str2 = null;
            str = null;
        } else {
            sizeAttributes = headerItem.getSizeAttributes();
            String str3 = headerItem.getLabel();
            str = headerItem.getValue();
            str2 = str3;
        }
        if ((j & 3) != 0) {
            RelativeLayout relativeLayout = this.headerLayout;
            Resources resources = relativeLayout.getResources();
            int topMargin = sizeAttributes.getMargin();
            int i;
            // Maps margin codes 1 to 4 to the none, small, regular and large margin dimensions,
            // and any other code throws. For example, a code of 3 sets the top margin to
            // borrowing_header_margin_regular in pixels.
            switch (topMargin) {
                case 1:
                    i = R.dimen.borrowing_header_margin_none;
                    break;
                case 2:
                    i = R.dimen.borrowing_header_margin_small;
                    break;
                case 3:
                    i = R.dimen.borrowing_header_margin_regular;
                    break;
                case 4:
                    i = R.dimen.borrowing_header_margin_large;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ViewHelperKt.setTopMargin(relativeLayout, resources.getDimensionPixelSize(i));
            int dimensionPixelSize = relativeLayout.getResources().getDimensionPixelSize(R.dimen.borrowing_header_horizontal_padding);
            Resources resources2 = relativeLayout.getResources();
            int verticalPadding = sizeAttributes.getPadding();
            int i2;
            switch (verticalPadding) {
                case 1:
                    i2 = R.dimen.borrowing_header_vertical_padding_small;
                    break;
                case 2:
                    i2 = R.dimen.borrowing_header_vertical_padding_regular;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            int dimensionPixelSize2 = resources2.getDimensionPixelSize(i2);
            // Horizontal padding is the same fixed dimension on both sides. The padding code sets
            // top and bottom alike: 1 gives small, 2 gives regular, and anything else throws.
            relativeLayout.setPadding(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize, dimensionPixelSize2);
            TextViewBindingAdapter.setText(this.titleView, str2);
            TextViewBindingAdapter.setText(this.subtitleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false because the base class reserves no observable field slots (it passes 0 to
        // ViewDataBinding).
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the item variable id, which tells the caller whether the value was
        // applied.
        if (BR.item == variableId) {
            setItem((BorrowingItem.HeaderItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
