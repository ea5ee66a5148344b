/*
 * Binds the checkout error screen's views to a CheckoutViewModel. Setters record dirty bits and
 * call requestRebind, and executeBindings reads and clears those bits to decide which views to
 * refresh. Bit 0x2 marks a new view model and 0x8 marks a full rebind, so the constructor's
 * invalidateAll makes the first pass set the subtitle, the toolbar navigation and the title focus.
 * No LiveData observer is registered here, so the error message is reread only when the view model
 * is replaced or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import app.navigation.NavigationIcon;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class CheckoutErrorBinding extends CheckoutBinding3 {

    /**
     * Maps layout view ids to slots of the ten-entry bindings array that mapBindings fills; these
     * ids fill slots 3 to 9, and the lower slots hold the root and the other views it finds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.messageTextView, 4);
        sViewsWithIds.put(R.id.descriptionTextView, 5);
        sViewsWithIds.put(R.id.viewErrorButton, 6);
        sViewsWithIds.put(R.id.titleMoreButtonChevron, 7);
        sViewsWithIds.put(R.id.startGuideline, 8);
        sViewsWithIds.put(R.id.endGuideLine, 9);
    }

    public CheckoutErrorBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, CheckoutErrorBinding.sViewsWithIds));
    }

    private CheckoutErrorBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (Toolbar) bindings[1]
        , (LinearLayoutButton) bindings[6]
        );
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse into a full rebind; the
                // 0xa and 0x8 masks in executeBindings both include this bit.
                this.mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(final CheckoutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed by this binding, so every local field id is reported as unchanged.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Copying and clearing the flags in one locked step means a setter that runs during
        // binding sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckoutViewModel viewModel = this.viewModel;
        // 0xa is 0x8 | 0x2, so the message and navigation are refreshed on a full rebind or a new
        // view model; with a null view model the subtitle is set to null.
        long viewModelFlags = 0xaL & dirtyFlags;
        String viewModelBarcodeErrorMessageValue = viewModelFlags != 0 && viewModel != null
                ? (String) viewModel.barcodeErrorMessage.getValue() : null;

        if (viewModelFlags != 0) {
                TextViewBindingAdapter.setText(this.subtitleView, viewModelBarcodeErrorMessageValue);
                ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        // Focus moves to the toolbar title only on a full rebind, not when only the view model is
        // replaced.
        if ((dirtyFlags & 0x8L) != 0) {
                ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false so the caller knows it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
