/*
 * Binds a layout made of a RelativeLayout wrapping a ProgressBar as a ViewStateBinding. The
 * ShimmerState view state is applied to the root container through setShimmerState, and the bar is
 * tinted with colorGenericWhite. setViewState sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings clears both bits under the lock, reapplies the state on either bit and tints the
 * bar only on the full-refresh bit.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import app.library4.ShimmerState;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewStateBindingsKt;
import com.selsanex.durhamcounty.BR;

public final class ProgressBindingImpl extends ViewStateBinding  {

    public final RelativeLayout mboundView0;
    public final ProgressBar mboundView1;

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is no id map: both views are found by binding tag, into slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Tagging the root lets later lookups on this view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh. It is part of the 0x3 state mask and is the only
                // bit that retints the bar.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered, so changes inside a ShimmerState are not picked up
        // until setViewState runs again.
        return false;
    }

    @Override
    public final void setViewState(ShimmerState viewState) {
        this.viewState = viewState;
        synchronized(this) {
            // Bit 0x1 marks the view state as changed; the 0x3 mask in executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShimmerState viewState = this.viewState;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view state is passed through unchanged to setShimmerState.
            ViewStateBindingsKt.setShimmerState(this.mboundView0, viewState);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ProgressBar progressBar = this.mboundView1;
            // The tint is a fixed resource colour, so it is applied only on a full refresh.
            // getColorFromResource resolves it through the bar's context.
            ViewBindingAdaptersKt.setProgressTint(progressBar,
                    getColorFromResource(progressBar, R.color.colorGenericWhite));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than viewState so the caller knows this layout does not
        // declare it.
        if (BR.viewState == variableId) {
            setViewState((ShimmerState) variable);
        } else {
            return false;
        }
        return true;
    }
}
