/*
 * Binds a library message list view model to a screen made of a toolbar, a recycler view and two
 * included layouts. The view model's displayMessages LiveData is observed at local field 0. Each
 * new value sets bit 0x1 and sends the same ShimmerState to the recycler view and both included
 * bindings. The toolbar title is looked up through the view model's string resolver using a fixed
 * message key, and back navigation is tied to the view model. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also pass through to the two included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.library2.MiscStringKey;
import app.navigation.NavigationIcon;
import app.search.StringResolver;
import app.library4.ShimmerState;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewStateBindingsKt;
import com.selsanex.durhamcounty.BR;

public final class LibraryMessageListBindingImpl extends LibraryMessageListBinding {

    /**
     * Six binding slots. The container at slot 0 includes the two layouts placed at slots 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"loading_library_message_layout", "shared_empty_error_layout"},
            new int[] {3, 4},
            new int[] {R.layout.loading_library_message_layout,
                R.layout.shared_empty_error_layout});
        // Slot 5 holds the app bar, which is found by id and is not bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
    }

    // 0x1 displayMessages, 0x2 includedError, 0x4 includedEmpty, 0x10 viewModel, 0x20 full rebind
    public long mDirtyFlags = -1L;

    public LibraryMessageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings also inflates the included layouts into their own bindings and places them
        // in their slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LibraryMessageListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
            , (SharedEmptyErrorBinding) bindings[4]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[1]
            , (LoadingStateBinding) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // Registers the included bindings as children of this one, so a rebind either child
        // requests goes through this binding.
        setContainedBinding(this.includedEmpty);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setContainedBinding(this.includedError);
        this.container.setTag(null);
        setRootTag(root);
        // The first pass is a full rebind of this binding and both children.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x20. The included bindings are invalidated too, because their
                // flags are kept apart from this one's.
                mDirtyFlags = 0x20L;
        }
        includedError.invalidateAll();
        includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the children keep their own flags and locks.
        if (includedError.hasPendingBindings()) {
            return true;
        }
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(LibraryMessageListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass register the new view model's LiveData and redo the
            // title, the navigation and the empty layout's view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // A lifecycle owner is what lets LiveData registrations deliver values, so it goes to both
        // included bindings as well as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includedError.setLifecycleOwner(lifecycleOwner);
        includedEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots: 0 for displayMessages, and 1 and 2 for the
        // included bindings. Returning true tells the superclass that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayMessages((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeIncludedError((LoadingStateBinding) object, fieldId);
            case 2 :
                return onChangeIncludedEmpty((SharedEmptyErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 sets bit 0x1. Any other id returns false and
     * schedules nothing.
     */
    private boolean onChangeViewModelDisplayMessages(LiveData<?> ViewModelDisplayMessages, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x4 only mark this binding as pending. executeBindings tests neither, and the
     * children rebind themselves through executeBindingsOn.
     */
    private boolean onChangeIncludedError(LoadingStateBinding IncludedError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedEmpty(SharedEmptyErrorBinding IncludedEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock so that a change arriving mid-pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LibraryMessageListViewModel viewModel = this.viewModel;
        // Mask 0x30 is the view model bit or a full rebind, and 0x31 adds the displayMessages bit.
        // The title key is fetched only under 0x30, since only then is the toolbar title redone.
        String titleString = (dirtyFlags & 0x30L) != 0 ? MiscStringKey.LIBRARY_MESSAGE_TITLE.getKey() : null;
        Object viewModelDisplayMessagesGetValue;
        String viewModelResourcesGetString;

        if ((dirtyFlags & 0x31L) != 0) {
                LiveData<?> viewModelDisplayMessages;
                if (viewModel != null) {
                    viewModelDisplayMessages = viewModel.getDisplayMessages();
                } else {
                    viewModelDisplayMessages = null;
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when the view
                // model or the LiveData is null. This runs on every 0x31 pass, so a new view
                // model's LiveData is picked up.
                updateLiveDataRegistration(0, viewModelDisplayMessages);
                // A null LiveData yields a null state below.
                viewModelDisplayMessagesGetValue = viewModelDisplayMessages != null ? viewModelDisplayMessages.getValue() : null;

                if ((dirtyFlags & 0x30L) != 0) {
                    StringResolver viewModelResources;
                    if (viewModel != null) {
                        viewModelResources = viewModel.getResources();
                    } else {
                        viewModelResources = null;
                    }
                    // With no view model or no resolver, the title is null and the toolbar title
                    // is cleared.
                    if (viewModelResources != null) {
                        viewModelResourcesGetString = viewModelResources.getString(titleString);
                    } else {
                        viewModelResourcesGetString = null;
                    }
                } else {
                    viewModelResourcesGetString = null;
                }
        } else {
            viewModelResourcesGetString = null;
            viewModelDisplayMessagesGetValue = null;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // The empty-state child is given the view model only when the view model bit or a full
            // rebind is pending.
            this.includedEmpty.setViewModel(viewModel);
            this.toolbar.setTitle(viewModelResourcesGetString);
            ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // The LiveData's value must be a ShimmerState or null, or this cast throws. For
                // example, when a new value arrives the flags are 0x1, so only this block runs,
                // and the same state reaches the empty layout, the recycler view and the loading
                // layout.
                ShimmerState displayMessagesState = (ShimmerState) viewModelDisplayMessagesGetValue;
                this.includedEmpty.setState(displayMessagesState);
                ViewStateBindingsKt.bindViewState(this.recyclerView, null, displayMessagesState);
                this.includedError.setViewState(displayMessagesState);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Only a full rebind focuses the toolbar title.
                ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
        }
        // Runs the children's pending bindings after this binding has set their values, so those
        // values appear in the same pass.
        executeBindingsOn(includedError);
        executeBindingsOn(includedEmpty);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((LibraryMessageListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
