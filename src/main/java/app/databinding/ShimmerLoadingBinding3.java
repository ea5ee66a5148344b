/*
 * Wraps one ShimmerFrameLayout and applies a ShimmerState to it through setShimmerState.
 * setLoadingState sets bit 1 and invalidateAll sets bit 2. When either bit is set, executeBindings
 * applies the current state, null included.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.library4.ShimmerState;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewStateBindingsKt;
import com.selsanex.durhamcounty.BR;

public final class ShimmerLoadingBinding3 extends ShimmerBinding2 {
    public long mDirtyFlags;

    public ShimmerLoadingBinding3(DataBindingComponent dataBindingComponent, View view) {
        // There is one binding slot, and the root view itself is the shimmer layout.
        super(dataBindingComponent, view, (ShimmerFrameLayout) mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.shimmerLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLoadingState(ShimmerState shimmerState) {
        this.loadingState = shimmerState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ShimmerState shimmerState = this.loadingState;
        // Mask 3 covers bits 1 and 2; with neither set, the layout keeps its last state.
        if ((3 & j) != 0) {
            ViewStateBindingsKt.setShimmerState(this.shimmerLayout, shimmerState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit replaces the constructor's -1, so the first pass applies
            // whatever state is set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i9) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.loadingState == variableId) {
            setLoadingState((ShimmerState) variable);
        } else {
            return false;
        }
        return true;
    }
}
