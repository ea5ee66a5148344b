/*
 * Binds the borrowing screen's toolbar, list and two included layouts to a BorrowingViewModel.
 * Setters and LiveData callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes only the values
 * whose bits are set. The bits are 0x1 when the state LiveData emitted, 0x2 and 0x4 when the
 * included list and state bindings changed, 0x8 for a new view model and 0x10 for full
 * invalidation. Both included bindings share this binding's lifecycle owner and are rebound at the
 * end of every pass.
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
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingViewModel;

import app.library4.ShimmerState;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewStateBindingsKt;
import com.selsanex.durhamcounty.BR;

@SuppressWarnings("unchecked")
public final class BorrowingFragmentBinding extends BorrowingBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    // Sized for the eight slots that mapBindings fills, indexes 0 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The two included layouts sit inside the view at index 3, and their bindings are stored at
    // indexes 4 and 5 in the order of the names.
    sIncludes.setIncludes(3,
        new String[] {"loading_borrowing", "shared_empty_error_layout"},
        new int[] {4, 5},
        new int[] {R.layout.loading_borrowing,
          R.layout.shared_empty_error_layout});
    // These views carry an id but no bound expression, so they only take slots 6 and 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 6);
    sViewsWithIds.put(R.id.contentContainer, 7);
  }

  public BorrowingFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once from the layout
  private BorrowingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes 5 and 4 hold the included bindings, and indexes 2 and 1 hold the list and toolbar
    // views.
    super(bindingComponent, root, ((SharedEmptyErrorBinding) bindings[5]) , ((SingleValueBinding) bindings[4]) , ((RecyclerView) bindings[2]) , ((Toolbar) bindings[1]) );
    // Each included binding that was inflated is registered as a child of this binding.
    ViewDataBinding stateBindingRoot = this.stateBinding;
    if (stateBindingRoot != null) {
      setContainedBinding(stateBindingRoot);
    }
    ViewDataBinding listBindingRoot = this.listBinding;
    if (listBindingRoot != null) {
      setContainedBinding(listBindingRoot);
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((FrameLayout) bindings[3]).setTag(null);
    // Clears the tags that mapBindings used to locate these views.
    this.recyclerView.setTag(null);
    this.toolbar.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the initial all-ones flags with the full-invalidation bit, so the first pass pushes
    // every value.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // This binding's own bits are read under the lock, and the included bindings are asked after
    // it is released, so pending work in any of the three counts.
    synchronized(this) {
        if (dirtyFlags != 0) {
          return true;
        }
    }
    if (listBinding.hasPendingBindings()) {
      return true;
    }
    if (stateBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // The bits are replaced rather than ORed: 0x10 alone matches every mask in
            // executeBindings (0x19, 0x18 and 0x10).
            dirtyFlags = 0x10L;
    }
    listBinding.invalidateAll();
    stateBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the state LiveData registered in executeBindings, and ids 1 and 2 are the
    // included bindings; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelToTitle((LiveData) object, fieldId);
      case 1 :
        return onChangeListBinding((SingleValueBinding) object, fieldId);
      case 2 :
        return onChangeStateBinding((SharedEmptyErrorBinding) object, fieldId);
    }
    return false;
  }
  // Only a change of the whole observed object marks it dirty
  private boolean onChangeViewModelToTitle(LiveData viewModelToTitle, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeListBinding(SingleValueBinding listBinding, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    return true;
  }
  private boolean onChangeStateBinding(SharedEmptyErrorBinding stateBinding, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.listBinding.setLifecycleOwner(lifecycleOwner);
    this.stateBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setViewModel(BorrowingViewModel viewModel) {
    // Bit 0x8 is in both masks 0x19 and 0x18, so a new view model causes both the state and the
    // title to be read again.
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(84);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen in one locked step, so a change that arrives mid-pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BorrowingViewModel viewModel = this.viewModel;
    ShimmerState listBindingItem = null;
    java.lang.String viewModelGetTitleValue = null;
    LiveData viewModelToTitle = null;

    // Example: a state emission sets only 0x1. Mask 0x19 matches, so the state is read again; 0x18
    // does not match, so the title and the toolbar stay as they are.
    if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.state
          viewModelToTitle = viewModel.state;
        }
        // Moves the observer to the current state LiveData, or drops it when the view model is
        // null, so later emissions come back as local id 0.
        updateLiveDataRegistration(0, viewModelToTitle);


        if (viewModelToTitle != null) {
          // read viewModel.state.value
          listBindingItem = (ShimmerState) viewModelToTitle.getValue();
        }
        // The title LiveData is only read here and never registered, so it is fetched only when
        // 0x8 or 0x10 is set.
        if ((dirtyFlags & 0x18L) != 0) {
          if (viewModel != null) {
            // read viewModel.title
            viewModelGetTitleValue = (String) viewModel.title.getValue();
          }
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.stateBinding.setViewModel(viewModel);
      this.toolbar.setTitle(viewModelGetTitleValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // A null view model or an empty LiveData leaves the state null, and that null is passed on
      // to all three consumers.
      this.stateBinding.setState(listBindingItem);
      this.listBinding.setItem(listBindingItem);
      ViewStateBindingsKt.bindViewState(recyclerView, null, listBindingItem);
    }
    // Title focus and navigation setup use no data, so they run only on full invalidation.
    if ((dirtyFlags & 0x10L) != 0) {

      com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt.focusTitle(this.toolbar, true);
      com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt.setNavigation(this.toolbar, null, null, true, null);
    }
    // The included bindings run their own pending work after this pass has pushed the new values
    // into them.
    executeBindingsOn(listBinding);
    executeBindingsOn(stateBinding);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model variable is accepted; false tells the caller that this layout has no
        // variable with that id.
        if (BR.viewModel == variableId) {
            setViewModel((BorrowingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
