/*
 * Concrete binding for a root FrameLayout that holds a ViewPager2, where the container's view
 * state follows a ShimmerState. setState stores the state, sets bit 1 and requests a rebind.
 * executeBindings then hands the state to bindViewState on the container whenever bit 1 or the
 * full-rebind bit 8 is pending. setVariable accepts both the state and the location ids and routes
 * each to its setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.library4.ShimmerState;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.durhamcounty.R;
import androidx.databinding.DataBindingComponent;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewStateBindingsKt;
import com.selsanex.durhamcounty.BR;

public final class LocationPagerBinding extends LocationBindingBase {

    /**
     * Only the pager is mapped by id, at slot 1, and slot 0 is the root container.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.locationViewPager, 1);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows this to 8.
     */
    public long pendingFlags = -1L;
    public final FrameLayout container;

    public LocationPagerBinding(DataBindingComponent component, View view) {
        // Two slots: the root container and the pager.
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private LocationPagerBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        ViewPager2 pager = (ViewPager2) bindings[1];
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        // Storing the binding on the root lets later lookups through that view find this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 is the full-rebind bit and the mask 9 accepts it, so the first pass calls
            // bindViewState even if setState never ran, with a null state.
            pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long pendingFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setState that arrives during
            // this pass marks the next pass.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        ShimmerState state = this.state;
        // For example, setState(s) leaves the flags at 1, and 1 & 9 is nonzero, so bindViewState
        // receives s. A null state is passed on unchanged.
        if ((pendingFlags & 9L) != 0) {
            ViewStateBindingsKt.bindViewState(this.container, null, state);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void setState(ShimmerState state) {
        this.state = state;
        synchronized(this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }
    @Override
    public final void setLocation(LocationData location) {
    }
    @Override
    public final void clearLocation() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the state and location ids and false for any other id.
        if (BR.state == variableId) {
            setState((ShimmerState) variable);
        } else if (BR.location == variableId) {
            setLocation((LocationData) variable);
        } else {
            return false;
        }
        return true;
    }
}
