/*
 * Concrete binding for the search screen. It combines a toolbar, an empty-state text view and five
 * included layout bindings: search bar, main list, loading shimmer, empty/error panel and
 * suggestions footer. setViewModel stores the SearchViewModel. executeBindings then registers the
 * view model's uiStateView, queryView and dismissActionView LiveData in local slots 0, 1 and 3,
 * reads their values and pushes them to the views and child bindings. Finally it runs each child's
 * own bindings. A LiveData change arrives through onFieldChange, sets the matching dirty bit and
 * leads to the next rebind. Lifecycle owner, invalidation and pending-binding checks are forwarded
 * to every child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ImageBindingsKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.google.android.material.appbar.AppBarLayout;

import com.selsanex.durhamcounty.R;

import app.navigation.NavigationIcon;
import app.library4.ShimmerState;
import com.selsanex.durhamcounty.BR;

public final class SearchFragmentBinding extends SearchBinding{

    /**
     * There are nine slots in total. Slot 0 holds the root, which includes four layouts at slots 4
     * to 7. Slot 1 holds the toolbar, which includes the search bar layout at slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
                9);

        sIncludes.setIncludes(0, new String[]{"search_main_content_layout", "custom_search_loading_layout", "shared_empty_error_layout", "search_suggestions_content_layout"}, new int[]{4, 5, 6, 7}, new int[]{R.layout.search_main_content_layout, R.layout.custom_search_loading_layout, R.layout.shared_empty_error_layout, R.layout.search_suggestions_content_layout});
        sIncludes.setIncludes(1, new String[]{"custom_search_bar_layout"}, new int[]{3}, new int[]{R.layout.custom_search_bar_layout});
        // The app bar has an id but no bound expressions, so it is only looked up into slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 8);
    }

    public final SharedEmptyErrorBinding mEmptyErrorLayout;

    /**
     * Bits 0x1, 0x2 and 0x8 mark the three LiveData values, 0x4, 0x10, 0x20 and 0x40 mark included
     * bindings, 0x80 marks a new view model and 0x100 marks a full refresh. The -1 start is
     * overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order passed to the base is main content at 4, search bar at 3, shimmer at 5,
        // toolbar at 1, suggestions at 7 and empty text at 2.
        super(bindingComponent, view, (SearchFragmentBinding2) bindings[4]
            , (SearchBarBinding) bindings[3]
            , (ShimmerBindingBase) bindings[5]
            , (Toolbar) bindings[1]
            , (SearchBinding2) bindings[7]
            , (TextView) bindings[2]
            );
        final AppBarLayout layout = (AppBarLayout) bindings[8];
        // Each included binding is linked as contained only when it was found, so the parent can
        // propagate rebinds to it.
        if (this.mSearchBarBinding != null) {
            setContainedBinding(this.mSearchBarBinding);
        }
        if (this.mSearchListBinding != null) {
            setContainedBinding(this.mSearchListBinding);
        }
        if (this.mSearchEmptyBinding != null) {
            setContainedBinding(this.mSearchEmptyBinding);
        }
        final CoordinatorLayout layout2 = (CoordinatorLayout) bindings[0];
        layout2.setTag(null);
        this.mEmptyErrorLayout = (SharedEmptyErrorBinding) bindings[6];
        if (this.mEmptyErrorLayout != null) {
            setContainedBinding(this.mEmptyErrorLayout);
        }
        this.mToolbar.setTag(null);
        if (this.mSearchFooterBinding != null) {
            setContainedBinding(this.mSearchFooterBinding);
        }
        this.mEmptyText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String hint = null;
        NavigationIcon navigation = null;
        String searchText = null;
        boolean focusable = true;
        ShimmerState state = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchViewModel viewModel = this.mViewModel;
        // Mask 0x18b is the union of the inner masks. When no relevant bit is set, no LiveData is
        // re-registered or read.
        if ((dirtyFlags & 0x18bL) != 0L) {

                if ((dirtyFlags & 0x181L) != 0L) {

                    // Registering slot 0 starts observation of this LiveData. It also replaces any
                    // earlier registration, so a new view model stops updates from the old one.
                    // With a null view model the slot is cleared and the state stays null.
                    LiveData<?> uiStateView = viewModel != null ? viewModel.uiStateView : null;
                    updateLiveDataRegistration(0, uiStateView);


                    if (uiStateView != null) {
                        // read viewModel.uiStateView value
                        state = (ShimmerState) uiStateView.getValue();
                    }
                }
                // Mask 0x182 is query plus view model plus full refresh. For example, when only
                // the query LiveData changes, the flags become 0x2, and 0x2 & 0x182 is non-zero,
                // so only this branch reads a new value.
                if ((dirtyFlags & 0x182L) != 0L) {

                    LiveData<?> queryView = viewModel != null ? viewModel.getQueryView() : null;
                    updateLiveDataRegistration(1, queryView);


                    if (queryView != null) {
                        // read viewModel.queryView value
                        hint = (String) queryView.getValue();
                    }
                }

            // titleText is read without a registration, so its value is only picked up when the
            // view model is set or everything is invalidated, not when it changes by itself.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {



                    // read viewModel.titleText value
                    searchText = (String) viewModel.titleText.getValue();
            }
                if ((dirtyFlags & 0x188L) != 0L) {

                    LiveData<?> dismissActionView = viewModel != null ? viewModel.getDismissActionView() : null;
                    updateLiveDataRegistration(3, dismissActionView);


                    if (dismissActionView != null) {
                        // read viewModel.dismissActionView value
                        navigation = (NavigationIcon) dismissActionView.getValue();
                    }
                }
        }
        // Mask 0x180 fires only on a new view model or a full refresh. In that case the view model
        // and the search text are handed to the children, which then bind their own views.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mSearchBarBinding.setViewModel(viewModel);
            this.mSearchListBinding.setSearchText(searchText);
            this.mEmptyErrorLayout.setViewModel(viewModel);
            this.mSearchFooterBinding.setViewModel(viewModel);
        }
        // The same query value serves as the list's hint and as the empty-state text.
        if ((dirtyFlags & 0x182L) != 0) {

            this.mSearchListBinding.setHint(hint);
            TextViewBindingAdapter.setText(this.mEmptyText, hint);
        }
        // One shimmer state drives both the loading layout and the empty/error panel, so the two
        // stay consistent with each other.
        if ((dirtyFlags & 0x181L) != 0) {

                this.mSearchEmptyBinding.setItem(state);
                this.mEmptyErrorLayout.setState(state);
        }
        // The view model is passed as the navigation handler, and the open flag is fixed to false.
        if ((dirtyFlags & 0x188L) != 0) {

            ToolbarNavigationKt.setNavigation(this.mToolbar, navigation, viewModel, null, false);
        }
        // Focusability is only applied on a full refresh, and it always uses true because nothing
        // else assigns it.
        if ((dirtyFlags & 0x100L) != 0) {

            ImageBindingsKt.updateFocusability(this.mEmptyText, focusable, null);
        }
        // Children run after the parent has pushed their inputs, so they bind the values set in
        // this same pass.
        executeBindingsOn(this.mSearchListBinding);
        executeBindingsOn(this.mSearchBarBinding);
        executeBindingsOn(this.mSearchEmptyBinding);
        executeBindingsOn(this.mEmptyErrorLayout);
        executeBindingsOn(this.mSearchFooterBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, and every mask here includes 0x100. Each child
                // is also invalidated, so the whole screen rebinds.
                mDirtyFlags = 256L;
        }
        this.mSearchListBinding.invalidateAll();
        this.mSearchBarBinding.invalidateAll();
        this.mSearchEmptyBinding.invalidateAll();
        this.mEmptyErrorLayout.invalidateAll();
        this.mSearchFooterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any child counts, so callers that wait for this to be false also
        // wait for the included layouts.
        if (this.mSearchListBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mSearchBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mSearchEmptyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mEmptyErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (this.mSearchFooterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local slot numbers match the updateLiveDataRegistration calls for 0, 1 and 3. Any
        // slot not listed returns false, meaning that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateView((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeViewModelQueryView((LiveData<?>) object, fieldId);
            case 2 :
                return onChangeSearchMainContent0((ShimmerBindingBase) object, fieldId);
            case 3 :
                return onChangeViewModelDismissActionView((LiveData<?>) object, fieldId);
            case 4 :
                return onChangeSearchMainContent((SearchFragmentBinding2) object, fieldId);
            case 5 :
                return onChangeSearchTopBar((SearchBarBinding) object, fieldId);
            case 6 :
                return onChangeSearchMainContent1((SearchBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateView(LiveData<?> ViewModelUiStateView, int fieldId) {
        // Only field id 0 sets the flag and asks for a rebind. Other ids return false and leave
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueryView(LiveData<?> ViewModelQueryView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchMainContent0(ShimmerBindingBase SearchMainContent0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDismissActionView(LiveData<?> ViewModelDismissActionView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchMainContent(SearchFragmentBinding2 SearchMainContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchTopBar(SearchBarBinding SearchTopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchMainContent1(SearchBinding2 SearchMainContent1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // Methods for the variables and Bindables
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that LiveData in the children is observed with the same
        // lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.mSearchListBinding.setLifecycleOwner(lifecycleOwner);
        this.mSearchBarBinding.setLifecycleOwner(lifecycleOwner);
        this.mSearchEmptyBinding.setLifecycleOwner(lifecycleOwner);
        this.mEmptyErrorLayout.setLifecycleOwner(lifecycleOwner);
        this.mSearchFooterBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 falls inside every LiveData mask, so a new view model re-registers and
            // re-reads all three LiveData values on the next pass.
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(84);
        requestRebind();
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
