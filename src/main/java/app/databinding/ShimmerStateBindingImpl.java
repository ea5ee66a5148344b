/*
 * Drives a shimmer loading container from a ShimmerState item and, for one kind of state,
 * announces a title for accessibility. setItem sets bit 0x1 and setTitle sets bit 0x2, with 0x4 as
 * the full rebind. executeBindings reapplies the shimmer state only when the item bit or a full
 * rebind is pending, but checks the announcement on any pending bit. The root shimmer layout is
 * also the bound view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.library4.ShimmerState;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewStateBindingsKt;
import app.ui.ViewHelperKt;
import com.selsanex.durhamcounty.BR;


public final class ShimmerStateBindingImpl extends ShimmerLoadingBinding4 {

    // 0x1 item, 0x2 title, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public ShimmerStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the shimmer layout, which is also the root, and slot 1 is an inner linear
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ShimmerStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShimmerFrameLayout) bindings[0]
            );
        // Clears the tags that located both views, then links the binding to the root.
        this.shimmerLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because both masks include it.
                mDirtyFlags = 0x4L;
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
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x2 triggers only the announcement check, not setShimmerState.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void setItem(ShimmerState<?> Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 triggers both setShimmerState and the announcement check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swaps the flags out under the lock so that bits set mid-pass carry over.
            mDirtyFlags = 0;
        }
        ShimmerState<?> item = this.item;
        String title = this.title;

        // Mask 0x5 means the title bit alone does not call setShimmerState again.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewStateBindingsKt.setShimmerState(this.shimmerLayout, item);
        }
        // Mask 0x7 covers every bit. For example, setTitle with an EmptyViewState item announces
        // the new title, while a null title or any other state announces nothing.
        if ((dirtyFlags & 0x7L) != 0) {
            // the title is announced only while the loading state is shown
            if (item instanceof ShimmerState.EmptyViewState && title != null) {
                ViewHelperKt.announceForAccessibility(this.shimmerLayout, title);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Title and item are matched by BR id, and other ids return false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.item == variableId) {
            setItem((ShimmerState<?>) variable);
        } else {
            return false;
        }
        return true;
    }
}
