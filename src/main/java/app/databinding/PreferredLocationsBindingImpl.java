/*
 * Binds the preferred locations screen to a PreferredLocationsViewModel and drives the included
 * settings panel binding as a child. The view model's isSavingSource LiveData is observed under
 * local id 0 and controls the panel's visibility. The title and the loading label refresh when the
 * view model is replaced or the binding is invalidated. invalidateAll, executeBindings, the
 * pending check and lifecycle owner changes are each passed on to the panel, so both bindings stay
 * in step.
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

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.google.android.material.appbar.AppBarLayout;
import app.navigation.NavigationIcon;
import com.selsanex.durhamcounty.BR;

public final class PreferredLocationsBindingImpl extends PreferredLocationsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    /**
     * Bits: 1 means isSaving changed, 2 means the panel reported a change, 16 means the view model
     * was replaced, and 32 means a full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the view in slot 2, the frame layout, holds an included
        // custom_progress_layout whose binding goes into slot 3. That is why slot 3 is cast to
        // SettingsPanelBinding below.
        sIncludes.setIncludes(2, new String[]{"custom_progress_layout"}, new int[]{3}, new int[]{R.layout.custom_progress_layout});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.appBarLayout, 4);
        sViewIds.put(R.id.locationRecyclerView, 5);
    }

    public PreferredLocationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }

    private PreferredLocationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[2], (SettingsPanelBinding) bindings[3],
                (RecyclerView) bindings[5], (Toolbar) bindings[1]);
        // The app bar has no bindings; its view is only type-checked.
        final AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        this.frameLayout.setTag(null);
        // The null check covers an include that produced no binding. When the panel is present, it
        // becomes a contained binding of this one.
        if (this.settingsPanel != null) {
            setContainedBinding(this.settingsPanel);
        }
        final CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(PreferredLocationsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelLoadingAccessibilityLabel = null;
        String viewModelTitle = null;
        LiveData<Boolean> viewModelIsSaving = null;
        Boolean viewModelIsSavingGetValue = null;
        boolean viewModelIsSavingGetValue_viewModelIsSaving_getValue_false = false;
        PreferredLocationsViewModel viewModel = this.viewModel;

        // Mask 49 is 32+16+1, so a change of isSaving (bit 1) alone re-reads and re-registers the
        // LiveData. Mask 48 limits the title and label reads to view model changes and full
        // refreshes.
        if ((dirtyFlags & 49) != 0) {
            if ((dirtyFlags & 48) != 0) {
                if (viewModel != null) {
                    viewModelTitle = (String) viewModel.title.getValue();
                    viewModelLoadingAccessibilityLabel = viewModel.getLoadingAccessibilityLabel();
                }
            }
            if (viewModel != null) {
                // isSavingSource() is called on each such pass, and the LiveData it returns is the
                // one the observer for local id 0 follows from then on.
                viewModelIsSaving = viewModel.isSavingSource();
            }
            updateLiveDataRegistration(0, viewModelIsSaving);
            if (viewModelIsSaving != null) {
                viewModelIsSavingGetValue = viewModelIsSaving.getValue();
            }
            // safeUnbox turns null into false, so a missing value or view model passes false to
            // setVisible for the panel root.
            viewModelIsSavingGetValue_viewModelIsSaving_getValue_false = ViewDataBinding.safeUnbox(viewModelIsSavingGetValue);
        }


        if ((dirtyFlags & 49L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.settingsPanel.getRoot(), viewModelIsSavingGetValue_viewModelIsSaving_getValue_false);
            // The panel's own setVisible gets the raw Boolean, which can be null where the unboxed
            // copy above is false.
            this.settingsPanel.setVisible(viewModelIsSavingGetValue);
        }
        if ((dirtyFlags & 48L) != 0) {
            this.settingsPanel.setTitle(viewModelLoadingAccessibilityLabel);
            this.toolbar.setTitle(viewModelTitle);
            ToolbarNavigationKt.setNavigation(toolbar, NavigationIcon.CLOSE, viewModel, null, null);
        }
        if ((dirtyFlags & 32L) != 0) {
            ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
        }
        // Runs the panel's pending bindings in this same pass, after its title and visibility were
        // set above.
        executeBindingsOn(settingsPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The panel may hold pending work even when this binding's flags are clear, so it is
            // checked as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingsPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the full-refresh bit 32 and also marks the panel dirty, so both
            // re-apply everything on the next pass.
            mDirtyFlags = 32;
        }
        settingsPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return changeViewModelIsSaving((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return changeSettingsPanel((SettingsPanelBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean changeViewModelIsSaving(LiveData<Boolean> ViewModelIsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is not in any mask of executeBindings. A panel change therefore only leads to a pass
     * that clears the flag and runs executeBindingsOn for the panel.
     */
    private boolean changeSettingsPanel(SettingsPanelBinding settingsPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner, so the panel receives the same owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        settingsPanel.setLifecycleOwner(lifecycleOwner);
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
