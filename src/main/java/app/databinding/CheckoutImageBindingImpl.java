/*
 * Binds a checkout view model's success title to the header's title text. Bit 0x1 marks a new view
 * model and bit 0x2 a full rebind. Either bit makes executeBindings read getSuccessTitle again,
 * and a null view model clears the text. The view with id imageView is only located and is never
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class CheckoutImageBindingImpl extends CheckoutHeaderBinding {

    /**
     * Puts the imageView id at slot 2 of the 3-slot bindings array. Slots 0 and 1, the root and
     * the title text, are found by their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 2);
    }

    // 0x1 viewModel, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public CheckoutImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CheckoutImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags used to locate the bound views, then links this binding to the root
        // view.
        this.titleText.setTag(null);
        setRootTag(root);
        // The constructor ends with a full rebind, so the title is set on the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit alone is enough, because mask 0x3 in executeBindings
                // includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(CheckoutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock so that bits set during this pass count for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSuccessTitle = null;
        CheckoutViewModel viewModel = this.viewModel;

        // Mask 0x3 is either bit. For example, after setViewModel(null) the flags are 0x1, the
        // title stays null and the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                viewModelSuccessTitle = viewModel.getSuccessTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSuccessTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
