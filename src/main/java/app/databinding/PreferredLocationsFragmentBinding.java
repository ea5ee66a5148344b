/*
 * Binds the preferred-locations screen to a PreferredLocationsViewModel. This covers the toolbar
 * title and back navigation, an add button whose label, tint and visibility come from the view
 * model, and a recycler view plus three included state layouts driven by a mapped UI state and a
 * saving flag. setViewModel sets bit 64 and invalidateAll sets bit 128. Three LiveData values are
 * observed under local ids 0, 1 and 3, and their changes arrive through onFieldChange as bits 1, 2
 * and 8. executeBindings refreshes only the groups whose bits are set, then flushes the three
 * child bindings, which also share invalidation, pending checks and the lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.library.Branding;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import app.library2.LocationStrings;
import app.navigation.NavigationIcon;
import app.library4.ShimmerState;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewStateBindingsKt;
import com.selsanex.durhamcounty.BR;

public final class PreferredLocationsFragmentBinding extends PreferredLocationsBinding2 {
    /**
     * Three layouts are included inside the view at index 2, bound to slots 5, 6 and 7 of the nine
     * slots.
     */
    public static final ViewDataBinding.IncludedLayouts SIDE_INCLUDES;
    /**
     * The view with id appBarLayout has no expressions and takes slot 8 so that mapBindings still
     * places it.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    public final SharedEmptyErrorBinding loadingProgressOverlay;
    /**
     * Bits are 1 isSavingSource, 2 uiStateMapped, 8 canAddBranch, 4 and 16 from onFieldChange ids
     * 2 and 4, 64 viewModel and 128 full refresh.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        SIDE_INCLUDES = includedLayouts;
        includedLayouts.setIncludes(2, new String[] {"shared_empty_error_layout", "loading_preferred_location_layout", "loading_progress_overlay"}, new int[] {5, 6, 7}, new int[] {R.layout.shared_empty_error_layout, R.layout.loading_preferred_location_layout, R.layout.loading_progress_overlay});
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 8);
    }

    public PreferredLocationsFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, SIDE_INCLUDES, SPARSE_VIEW_IDS));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private PreferredLocationsFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (FloatingActionButton) objArr[4], (FrameLayout) objArr[2], (ShimmerLoadingBinding4) objArr[6], (TextVisibleBindingBase) objArr[7], (RecyclerView) objArr[3], (Toolbar) objArr[1]);
        this.mDirtyFlags = -1L;
        this.addButton.setTag(null);
        this.containerLayout.setTag(null);
        if (this.emptyState != null) {
            setContainedBinding(this.emptyState);
        }
        if (this.loadingState != null) {
            setContainedBinding(this.loadingState);
        }
        this.recyclerView.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        // Slot 5 is the first include listed in SIDE_INCLUDES.
        SharedEmptyErrorBinding sharedEmptyErrorBinding = (SharedEmptyErrorBinding) objArr[5];
        this.loadingProgressOverlay = sharedEmptyErrorBinding;
        if (sharedEmptyErrorBinding != null) {
            setContainedBinding(sharedEmptyErrorBinding);
        }
        this.toolbar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(PreferredLocationsViewModel preferredLocationsViewModel) {
        this.viewModel = preferredLocationsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PreferredLocationsViewModel preferredLocationsViewModel = this.viewModel;
        // Bits 64 and 128: view model changed or full rebind
        long j5 = 192 & j;
        // The key is looked up only when bit 64 or 128 is set; otherwise it stays null and the
        // strings that depend on it are not read.
        String key = j5 != 0 ? LocationStrings.ADD_PREFERRED_LOCATION_ACCESSIBILITY_LABEL.getKey() : null;
        boolean z6;
        Object obj;
        boolean z;
        Boolean bool;
        String str4;
        String str;
        String str2;
        String str3;
        // 203 is 1|2|8|64|128, every bit that feeds a value, so a change to bit 4 or 16 alone
        // reads nothing. For example, a new isSavingSource value makes j equal 1: the 193 branch
        // runs, while the 192, 194 and 200 branches do not.
        if ((j & 203) != 0) {
            if (j5 != 0) {
                Branding branding;
                if (preferredLocationsViewModel != null) {
                    // These values are read with getValue() but not registered, so they refresh
                    // only when the view model is set again or invalidateAll runs.
                    str2 = (String) preferredLocationsViewModel.getLazyLocationNames().getValue();
                    branding = (Branding) preferredLocationsViewModel.getLazyAddressText().getValue();
                    str3 = preferredLocationsViewModel.getString(key);
                    str4 = preferredLocationsViewModel.getLoadingAccessibilityLabel();
                } else {
                    str3 = null;
                    str2 = null;
                    branding = null;
                    str4 = null;
                }
                // A null Branding leaves the tint string null.
                str = branding != null ? branding.getPrimaryBrandColor() : null;
            } else {
                str3 = null;
                str2 = null;
                str = null;
                str4 = null;
            }
            if ((j & 193) != 0) {
                LiveData liveData = preferredLocationsViewModel != null ? preferredLocationsViewModel.isSavingSource() : null;
                // Registering under local id 0 keeps this LiveData observed, and its changes come
                // back through onFieldChange as bit 1.
                updateLiveDataRegistration(0, liveData);
                bool = liveData != null ? (Boolean) liveData.getValue() : null;
                // A null value counts as false for visibility, but the raw Boolean, null included,
                // is still passed to loadingState.
                z6 = ViewDataBinding.safeUnbox(bool);
            } else {
                z6 = false;
                bool = null;
            }
            if ((j & 194) != 0) {
                LiveData liveData2 = preferredLocationsViewModel != null ? preferredLocationsViewModel.getUiStateMapped() : null;
                updateLiveDataRegistration(1, liveData2);
                obj = liveData2 != null ? liveData2.getValue() : null;
            } else {
                obj = null;
            }
            if ((j & 200) != 0) {
                LiveData liveData3 = preferredLocationsViewModel != null ? preferredLocationsViewModel.getCanAddBranch() : null;
                updateLiveDataRegistration(3, liveData3);
                // While canAddBranch has no value, the add button is hidden.
                z = ViewDataBinding.safeUnbox(liveData3 != null ? (Boolean) liveData3.getValue() : null);
            } else {
                z = false;
            }
        } else {
            z = false;
            obj = null;
            str3 = null;
            str2 = null;
            str = null;
            str4 = null;
            z6 = false;
            bool = null;
        }
        if (j5 != 0) {
            // Content descriptions are only set when getBuildSdkInt() is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.addButton.setContentDescription(str3);
            }
            ViewBindingAdaptersKt.setBackgroundTint(this.addButton, str);
            // The same loading accessibility label serves as the empty state's title and the
            // loading state's text.
            this.emptyState.setTitle(str4);
            this.loadingState.setText(str4);
            this.loadingProgressOverlay.setViewModel(preferredLocationsViewModel);
            this.toolbar.setTitle(str2);
            // Navigation is rebound whenever the view model changes, because it is wired to that
            // instance.
            ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.BACK, preferredLocationsViewModel, null, null);
        }
        if ((j & 200) != 0) {
            ViewBindingAdaptersKt.setVisible(this.addButton, z);
        }
        if ((j & 194) != 0) {
            // One state value drives the empty state, the recycler view and the overlay, so the
            // three switch together.
            this.emptyState.setItem((ShimmerState) obj);
            ViewStateBindingsKt.bindViewState(this.recyclerView, null, (ShimmerState) obj);
            this.loadingProgressOverlay.setState((ShimmerState) obj);
        }
        if ((j & 193) != 0) {
            ViewBindingAdaptersKt.setVisible(this.loadingState.getRoot(), z6);
            this.loadingState.setVisible(bool);
        }
        // Only a full refresh asks the toolbar title to take focus, so this is not repeated on
        // view model or LiveData changes.
        if ((j & 128) != 0) {
            ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
        }
        // Children are flushed after their variables are set above, so those values show in this
        // same pass.
        executeBindingsOn(loadingProgressOverlay);
        executeBindingsOn(emptyState);
        executeBindingsOn(loadingState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The check stops at the first child that has pending work.
        return this.loadingProgressOverlay.hasPendingBindings() || this.emptyState.hasPendingBindings() || this.loadingState.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 128 is set, but every mask in executeBindings includes it, so a full pass
            // runs.
            this.mDirtyFlags = 128L;
        }
        this.loadingProgressOverlay.invalidateAll();
        this.emptyState.invalidateAll();
        this.loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData observation depends on the lifecycle owner, and each included layout receives
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingProgressOverlay.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i9) {
        // i is the local id passed to updateLiveDataRegistration and i9 is the changed property
        // id; only property id 0 marks a bit. For example, a change reported for id 3 with
        // property 0 sets bit 8 and refreshes the add button's visibility.
        switch (i) {
            case 0:
                if (i9 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                if (i9 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                if (i9 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                if (i9 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 4:
                if (i9 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            // Ids without a case are not tracked and return false, so no rebind follows.
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PreferredLocationsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
