/*
 * Binds a reduced library card screen, a toolbar, a tab strip and a ViewPager2, to a
 * LibraryCardViewModel. isOffline is observed as LiveData under local id 0 and controls the tab
 * strip's visibility. The title and close navigation refresh when the view model is replaced or
 * the binding is invalidated. This layout has no buttons, so the parent receives null for them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import barcode.BarcodeRenderer;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.tabs.TabLayout;
import app.navigation.NavigationIcon;
import com.selsanex.durhamcounty.BR;

public final class LibraryCardTabsBinding extends LibraryCardBaseBinding {

    public static final SparseIntArray sViewIds;
    /**
     * Bits: 1 means isOffline changed, 4 means the view model was replaced, and 8 means a full
     * refresh. The constructor's invalidateAll swaps -1 for 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.viewPager, 3);
    }

    public LibraryCardTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private LibraryCardTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three nulls take the positions that LibraryCardBinding6 fills with its add-card
        // button, button row and share button. The 1 matches the single LiveData observed under
        // local id 0.
        super(bindingComponent, root, 1, null, null, null, (TabLayout) bindings[2], (Toolbar) bindings[1],
                (ViewPager2) bindings[3]);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(LibraryCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void setBitmapProvider(BarcodeRenderer state) {
        this.bitmapProvider = state;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelTitle = null;
        boolean viewModelShowTabs = false;
        LiveData<Boolean> viewModelIsOffline = null;
        LibraryCardViewModel viewModel = this.viewModel;

        // Mask 13 is 8+4+1. The title check nested inside uses 12, which is contained in 13, so
        // the nesting loses no case.
        if ((dirtyFlags & 13L) != 0L) {
            if (viewModel != null) {
                viewModelIsOffline = viewModel.isOffline;
            }
            updateLiveDataRegistration(0, viewModelIsOffline);

            if (viewModelIsOffline != null) {
                // Example: isOffline true gives showTabs false after the negation below, which
                // hides the tabs. A null view model or a null value gives true.
                viewModelShowTabs = ViewDataBinding.safeUnbox(viewModelIsOffline.getValue());
            }
            viewModelShowTabs = ViewDataBinding.safeUnbox(!viewModelShowTabs);
            if ((dirtyFlags & 12L) != 0L) {
                if (viewModel != null) {
                    // title is read, not observed, so it updates only on bit 4 or 8.
                    viewModelTitle = (String) viewModel.title.getValue();
                }
            }
        }
        if ((dirtyFlags & 13L) != 0L) {
            ViewBindingAdaptersKt.setVisible(this.tabLayout, viewModelShowTabs);
        }
        if ((dirtyFlags & 12L) != 0L) {
            this.toolbar.setTitle(viewModelTitle);
            ToolbarNavigationKt.setNavigation(toolbar, NavigationIcon.CLOSE, viewModel, null, null);
        }
        // Focus is requested only on a full refresh, never after setViewModel alone (bit 4).
        if ((dirtyFlags & 8L) != 0L) {
            ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered by this class, so any other id returns false.
        switch (localFieldId) {
            case 0: {
                return changeViewModelIsOffline((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean changeViewModelIsOffline(LiveData<Boolean> ViewModelIsOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LibraryCardViewModel) variable);
        } else if (BR.bitmapProvider == variableId) {
            setBitmapProvider((BarcodeRenderer) variable);
        } else {
            return false;
        }
        return true;
    }
}
