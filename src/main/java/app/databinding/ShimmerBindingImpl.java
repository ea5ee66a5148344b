/*
 * Binds a single ShimmerState item onto a layout whose root is a ShimmerFrameLayout wrapping a
 * linear layout. setItem sets bit 1 and invalidateAll sets bit 2, and whenever either bit is set
 * executeBindings hands the current item, possibly null, to the setShimmerState adapter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.library4.ShimmerState;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewStateBindingsKt;
import com.selsanex.durhamcounty.BR;

public final class ShimmerBindingImpl extends SingleValueBinding {

    public long dirtyFlags = -1L;
    /**
     * The root view, slot 0 of the mapped views; slot 1 is the inner linear layout, which keeps no
     * field.
     */
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings finds two views, the shimmer root and the inner layout.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ShimmerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(view, dataBindingComponent);
        this.shimmerLayout = (ShimmerFrameLayout) objArr[0];
        this.shimmerLayout.setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first bind therefore applies the item even while it is still null.
        invalidateAll();
    }

    @Override
    public void setItem(ShimmerState shimmerState) {
        mItem = shimmerState;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShimmerState shimmerState = this.mItem;
        // Mask 3 means an item change or a full refresh; the adapter gets null until setItem runs.
        if ((j & 3) != 0) {
            ViewStateBindingsKt.setShimmerState(this.shimmerLayout, shimmerState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so a full refresh reapplies the shimmer state.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item id is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((ShimmerState) variable);
        } else {
            return false;
        }
        return true;
    }
}
