/*
 * Binds the search screen's loading placeholder. setItem stores the state, marks it dirty and
 * schedules a rebind. executeBindings then hands the shimmer layout and the state to
 * setShimmerState. The dirty word is read and cleared under the binding's lock, so a change
 * arriving during a pass is kept for the next one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewStateBindingsKt;

import app.library4.ShimmerState;
import com.selsanex.durhamcounty.BR;

/**
 * Binds the search screen's loading placeholder (custom_search_loading_layout): the shimmer shows
 * while the results load. Bits: 0x1 item, 0x2 full rebind.
 */
public final class CustomSearchLoadingBinding extends ShimmerBindingBase {
    /**
     * Starts with every bit set, so the binding counts as pending before its first rebind.
     */
    public long mDirtyFlags = -1L;

    public CustomSearchLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CustomSearchLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        // Clearing the tag drops the marker mapBindings used to locate the view.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(ShimmerState<?> item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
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
            mDirtyFlags = 0;
        }
        // 0x3 covers both the item bit and the full-rebind bit, so either one reapplies the state.
        // A null item is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewStateBindingsKt.setShimmerState(this.shimmerLayout, this.item);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this layout does not take it.
        if (BR.item == variableId) {
            setItem((ShimmerState<?>) variable);
        } else {
            return false;
        }
        return true;
    }
}
