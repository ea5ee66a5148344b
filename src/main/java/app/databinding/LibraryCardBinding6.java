/*
 * Binds a library card screen to a LibraryCardViewModel: a toolbar, a tab strip, a progress bar
 * and a row of two buttons. Two LiveData values, isOffline and isLoading, are observed under local
 * ids 0 and 1. When either changes, onFieldChange sets bit 1 or 2 of mDirtyFlags, and the next
 * executeBindings pass updates only the views tied to the set bits. setViewModel sets bit 8, which
 * refreshes every bound value. invalidateAll sets bit 16, which also requests title focus. The
 * bitmap provider is stored without marking anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import app.navigation.NavigationIcon;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class LibraryCardBinding6 extends LibraryCardBaseBinding {

    public static final SparseIntArray sViewIds;
    public final ProgressBar progressBar;
    /**
     * Bits: 1 means isOffline changed, 2 means isLoading changed, 8 means the view model was
     * replaced, and 16 means a full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.contentLayout, 7);
        // contentLayout and viewPager are located by id at slots 7 and 8. Slots 1 to 6 are tagged
        // views, and only those views and the root have their tags cleared below.
        sViewIds.put(R.id.viewPager, 8);
    }

    public LibraryCardBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private LibraryCardBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observed LiveData values use local ids 0 and 1 in onFieldChange, the same count
        // as the 2 passed here.
        super(bindingComponent, root, 2, (MaterialButton) bindings[5], (LinearLayout) bindings[4],
                (MaterialButton) bindings[6], (TabLayout) bindings[2], (Toolbar) bindings[1],
                (ViewPager2) bindings[8]);
        // The content layout has no bindings; its view is only type-checked.
        final LinearLayout contentLayout = (LinearLayout) bindings[7];
        this.addCardButton.setTag(null);
        this.buttonsLayout.setTag(null);
        this.shareButton.setTag(null);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // progressBar is declared on this class, so it is assigned here from slot 3 rather than
        // through the parent constructor.
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(LibraryCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is inside every value mask below (27, 25, 26 and 24) but not the focus mask
            // 16. A new view model therefore refreshes all bound values without moving title
            // focus.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void setBitmapProvider(BarcodeRenderer state) {
        // Only stores the renderer. No dirty bit is set and no rebind is requested.
        this.bitmapProvider = state;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelBarcodeText = null;
        LiveData<Boolean> viewModelIsLoading = null;
        String viewModelTitle = null;
        boolean viewModelShowTabs = false;
        boolean viewModelShowMoreButton = false;
        LiveData<Boolean> viewModelIsOffline = null;
        boolean viewModelIsLoadingTrue = false;
        String viewModelCardNumberText = null;
        LibraryCardViewModel viewModel = this.viewModel;

        // Mask 27 is 16+8+2+1, the union of the three inner masks, so the block is skipped when no
        // relevant bit is set.
        if ((dirtyFlags & 27L) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                if (viewModel != null) {
                    viewModelIsOffline = viewModel.isOffline;
                }
                // Passing the current LiveData moves the observer for local id 0 onto it, so later
                // value changes arrive through onFieldChange. Passing null, when the view model is
                // null, drops the previous observer.
                updateLiveDataRegistration(0, viewModelIsOffline);

                if (viewModelIsOffline != null) {
                    // safeUnbox maps a null value to false, so after the negation below the tabs
                    // are shown unless isOffline holds true. Example: a value of true gives
                    // showTabs false, and the tab strip is hidden.
                    viewModelShowTabs = ViewDataBinding.safeUnbox(viewModelIsOffline.getValue());
                }
                viewModelShowTabs = ViewDataBinding.safeUnbox(!viewModelShowTabs);
            }
            if ((dirtyFlags & 26L) != 0L) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateLiveDataRegistration(1, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelIsLoadingTrue = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                }
            }
            if ((dirtyFlags & 24L) != 0L) {
                if (viewModel != null) {
                    // These values are read directly rather than observed, so they refresh only on
                    // bit 8 or 16, not when they change on their own.
                    viewModelBarcodeText = (String) viewModel.barcodeText.getValue();
                    viewModelTitle = (String) viewModel.title.getValue();
                    viewModelCardNumberText = (String) viewModel.cardNumberText.getValue();
                    viewModelShowMoreButton = (Boolean) viewModel.showMoreButton.getValue();
                }
            }
        }
        if ((dirtyFlags & 24L) != 0L) {
            // Content descriptions are applied only when the build SDK level is at least 4; the
            // button texts are set either way.
            if (getBuildSdkInt() >= 4) {
                this.addCardButton.setContentDescription(viewModelCardNumberText);
                this.shareButton.setContentDescription(viewModelBarcodeText);
            }
            TextViewBindingAdapter.setText(this.addCardButton, viewModelCardNumberText);
            ViewBindingAdaptersKt.setVisible(this.buttonsLayout, viewModelShowMoreButton);
            TextViewBindingAdapter.setText(this.shareButton, viewModelBarcodeText);
            this.toolbar.setTitle(viewModelTitle);
            ToolbarNavigationKt.setNavigation(toolbar, NavigationIcon.CLOSE, viewModel, null, null);
        }
        // Example: isLoading becomes true and onFieldChange sets bit 2, so the flags are 2. Then 2
        // & 26 is nonzero and only the progress bar's visibility is updated, while the 24 and 25
        // branches are skipped.
        if ((dirtyFlags & 26L) != 0L) {
            ViewBindingAdaptersKt.setVisible(this.progressBar, viewModelIsLoadingTrue);
        }
        if ((dirtyFlags & 25L) != 0L) {
            ViewBindingAdaptersKt.setVisible(this.tabLayout, viewModelShowTabs);
        }
        if ((dirtyFlags & 16L) != 0L) {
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
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return changeViewModelIsOffline((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return changeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean changeViewModelIsOffline(LiveData<Boolean> ViewModelIsOffline, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true makes the base class request a
        // rebind; any other fieldId returns false and requests none.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean changeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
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
