/*
 * Binds a ShimmerFrameLayout root to one ShimmerState variable. setViewState stores the state and
 * sets dirty bit 1, and invalidateAll sets bit 2. executeBindings passes the current state to
 * ViewStateBindingsKt.setShimmerState whenever either bit is set, so the shimmer layout is updated
 * on the first pass and after each state change.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.library4.ShimmerState;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewStateBindingsKt;
import com.selsanex.durhamcounty.BR;

public final class ShimmerBinding3 extends LoadingStateBinding {

    public final ShimmerFrameLayout shimmerLayout;
    public long dirtyFlags;

    public ShimmerBinding3(DataBindingComponent bindingComponent, View view) {
        // Two slots: slot 0 is the shimmer root and slot 1 is its LinearLayout child.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private ShimmerBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // LoadingStateBinding takes the view first and the component second.
        super(view, bindingComponent);
        this.dirtyFlags = -1L;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) bindings[0];
        this.shimmerLayout = shimmerFrameLayout;
        shimmerFrameLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        ShimmerState shimmerState;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the lock is released. A state set between the snapshot and this read is
        // applied now and again on the next pass, because its bit survives the clear.
        shimmerState = this.viewState;
        // Mask 3 covers the state bit and the invalidation bit, and a null state is passed on as
        // is.
        if ((j & 3) != 0) {
            ViewStateBindingsKt.setShimmerState(this.shimmerLayout, shimmerState);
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
            // Assigned rather than ORed; bit 2 alone triggers the single update.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewState(ShimmerState shimmerState) {
        this.viewState = shimmerState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for other ids, and a value that is not a ShimmerState throws
        // ClassCastException.
        if (BR.viewState == variableId) {
            setViewState((ShimmerState) variable);
        } else {
            return false;
        }
        return true;
    }
}
