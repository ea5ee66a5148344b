/*
 * Binds the locations list's pull-to-refresh layout to LocationsViewModel and an enabled flag. The
 * two setters and changes to the observed refreshing LiveData each mark their own bit.
 * executeBindings applies only the parts those bits touch. The refreshing LiveData is registered
 * under local id 0, and onFieldChange maps its changes to bit 0x1.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel;
import com.selsanex.durhamcounty.BR;

/**
 * Binds the list of locations (fragment_location): pull to refresh, on while enabled, spinning
 * while the view model refreshes. Bits: 0x1 refreshingData, 0x2 enabled, 0x4 viewModel, 0x8 full
 * rebind.
 */
public final class FragmentLocationBinding extends LocationsBindingBase {
    /**
     * Starts with every bit set, so the first pass applies both the refreshing state and the
     * enabled state.
     */
    public long mDirtyFlags = -1L;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentLocationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public void setViewModel(LocationsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Only local id 0, the refreshing LiveData, with a whole-value change (fieldId 0) counts;
        // anything else is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationsViewModel viewModel = this.viewModel;
        // 0xd = 0x1 | 0x4 | 0x8, so a refreshing change, a new view model or a full rebind
        // re-reads the LiveData. A change to enabled alone (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> refreshing = viewModel != null ? viewModel.getRefreshingData() : null;
            // Registering on each pass moves observation to the current model's LiveData. With no
            // model the slot is cleared, and safeUnbox turns the null value into false, stopping
            // the spinner.
            updateLiveDataRegistration(0, refreshing);
            this.swipeRefreshLayout.setRefreshing(safeUnbox(refreshing != null ? refreshing.getValue() : null));
        }
        // 0xa = 0x2 | 0x8, so only the enabled setter or a full rebind reapplies it. For example,
        // null or true gives true, and only false turns refresh off.
        if ((dirtyFlags & 0xaL) != 0) {
            // Pull to refresh stays on unless the screen turns it off.
            this.swipeRefreshLayout.setEnabled(this.enabled == null || this.enabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Two variable ids are accepted; any other returns false.
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LocationsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
