/*
 * Binds the checkout error screen's toolbar to a CheckoutErrorViewModel. setViewModel stores the
 * model and sets bit 1, invalidateAll sets bit 2, and executeBindings applies whatever bits are
 * set. The toolbar title comes from the model's errorBody value, and navigation shows a back icon
 * wired to the model. Title focus is requested only on a full invalidation. The guideline views
 * and the detail text view are located by id and carry no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.checkout.error.CheckoutErrorViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import app.navigation.NavigationIcon;
import com.selsanex.durhamcounty.BR;

public final class CheckoutErrorBinding2 extends ToolbarBaseBinding {

    public static final SparseIntArray sViewIds;
    /**
     * Bit 1 means the view model changed and bit 2 means a full refresh. The initial -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        // These ids fill slots 2 to 4 of the five slots returned by mapBindings. Slot 1, the
        // toolbar, is found through its binding tag instead, which is why only it and the root
        // have their tags cleared below.
        sViewIds.put(R.id.errorDetailTextView, 2);
        sViewIds.put(R.id.startGuideline, 3);
        sViewIds.put(R.id.endGuideline, 4);
    }

    public CheckoutErrorBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private CheckoutErrorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (Toolbar) bindings[1]);
        // The guidelines have no bindings; their views are only type-checked.
        final Guideline endGuideline = (Guideline) bindings[4];
        final Guideline startGuideline = (Guideline) bindings[3];
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view finds
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(CheckoutErrorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock. A change that arrives during
        // the pass then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelGetErrorBody = null;
        CheckoutErrorViewModel viewModel = this.viewModel;

        // Mask 3 covers both bits, so either a new view model or a full refresh re-reads
        // errorBody. A null view model leaves the title null.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                // errorBody is read once per pass and not observed here, so later changes to it
                // appear only after the next setViewModel or invalidateAll.
                viewModelGetErrorBody = (String) viewModel.errorBody.getValue();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.toolbar.setTitle(viewModelGetErrorBody);
            ToolbarNavigationKt.setNavigation(toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        // Example: after setViewModel alone the flags are 1, and 1 & 2 is 0, so focus is not
        // requested again. Only bit 2, from the constructor or a later invalidateAll, triggers it.
        if ((dirtyFlags & 2L) != 0L) {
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CheckoutErrorViewModel) variable);
        } else {
            // Returning false for any other id tells the caller that this layout has no such
            // variable.
            return false;
        }
        return true;
    }
}
