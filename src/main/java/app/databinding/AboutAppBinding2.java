/*
 * Connects the about screen's views to an AboutAppViewModel. The constructor finds the views,
 * clears their lookup tags and registers itself on the root. setViewModel and invalidateAll set
 * bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the object lock and updates the toolbar. Bit 0x1 means a new view model and bit 0x2 means a full
 * refresh. No LiveData is observed, so the title is re-read only when one of these bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.settings.interaction.aboutthisapp.AboutAppViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.appbar.AppBarLayout;

import app.navigation.NavigationIcon;
import androidx.databinding.DataBindingComponent;
import com.selsanex.durhamcounty.BR;

public final class AboutAppBinding2 extends AboutAppBinding {

    /**
     * Assigns views that have no binding expressions to slots 2 to 4 of the bindings array. Slots
     * 0 and 1 (root and toolbar) are filled by mapBindings from the layout's binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.appBarLayout, 2);
        VIEW_IDS.put(R.id.contentContainer, 3);
        VIEW_IDS.put(R.id.recyclerView, 4);
    }

    public AboutAppBinding2(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, null, VIEW_IDS));
    }

    private AboutAppBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (RecyclerView) bindings[4], (Toolbar) bindings[1]);
        this.dirtyFlags = -1L;
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        FrameLayout contentContainer = (FrameLayout) bindings[3];
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        this.toolbar.setTag((Object) null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(AboutAppViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets only the view-model bit, so the next pass rebinds the title and navigation and
            // skips the window-insets step.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Copying and zeroing under the lock means any bit set while the views update waits
            // for the next pass and is not lost.
            this.dirtyFlags = 0L;
        }
        AboutAppViewModel viewModel = this.viewModel;
        // Mask 3 covers a new view model (1) and a full refresh (2). For example, after
        // setViewModel dirty is 1, and 1 & 3 = 1, so the title block runs while the 2L insets
        // block does not.
        long titleDirty = 3L & dirty;
        String title = titleDirty != 0L && viewModel != null ? (String) viewModel.toolbarTitle.getValue() : null;
        if (titleDirty != 0L) {
            this.toolbar.setTitle(title);
            ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        if ((dirty & 2L) != 0L) {
            // Runs only on a full refresh, such as the first pass after construction, because
            // invalidateAll sets exactly 2.
            ViewBindingAdaptersKt.setApplyWindowInsets(this.toolbar, Boolean.TRUE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is handled; any other id returns false to tell the caller it
        // was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((AboutAppViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
