/*
 * Binds a search results layout, a RelativeLayout holding a RecyclerView, to a SearchViewModel and
 * observes its uiStateView LiveData through local observer slot 0. Bit 0x1 marks a uiStateView
 * change, 0x2 a new view model and 0x4 a full rebind. Any of these makes executeBindings register
 * the observer again and pass the current state to updateFocusability on the root layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ImageBindingsKt;
import app.library4.ShimmerState;
import com.selsanex.durhamcounty.BR;

public final class SearchResultsBinding extends SearchBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        // The RecyclerView is found through this id map into slot 1 of the two-entry bindings
        // array; slot 0 is the root layout.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public SearchResultsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, SearchResultsBinding.sViewsWithIds));
    }

    private SearchResultsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; the 0x7 mask in executeBindings includes it.
                this.mDirtyFlags = 0x4L;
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
    public final void setViewModel(final SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the uiStateView registration made in executeBindings.
            return this.onChangeViewModelUiStateView(fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeViewModelUiStateView(final int fieldId) {
        // fieldId 0 is a change of the LiveData value; it sets 0x1 so the next pass applies the
        // new state again.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchViewModel viewModel = this.viewModel;
        LiveData<?> viewModelUiStateView = null;
        Object viewModelUiStateViewValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelUiStateView = viewModel.uiStateView;
            }
            // Registered on every pass so the observer follows the current view model; with a null
            // model the slot is cleared and the state passed on is null.
            this.updateLiveDataRegistration(0, viewModelUiStateView);

            if (viewModelUiStateView != null) {
                viewModelUiStateViewValue = viewModelUiStateView.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The value is cast to ShimmerState, so uiStateView must hold a ShimmerState or null,
            // otherwise this throws ClassCastException.
            ImageBindingsKt.updateFocusability(this.rootLayout, null, (ShimmerState) viewModelUiStateViewValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
