/*
 * Binds the shelves screen, made of a toolbar, a RecyclerView and two included layouts (an
 * empty/error layout and a loading header), to the state and title of a MyShelvesViewModel. The
 * bits are 0x1 when the state LiveData emitted, 0x2 when the header binding changed, 0x4 for a new
 * view model and 0x8 for full invalidation. A single state value feeds the header, the empty/error
 * layout and the list together. Both included bindings are rebound at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;


import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesViewModel;

import app.library4.ShimmerState;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewStateBindingsKt;
import com.selsanex.durhamcounty.BR;

@SuppressWarnings("unchecked")
public final class MyShelvesFragmentBinding extends MyShelvesBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  /**
   * Declared in this class and assigned from mapped index 3 in the constructor.
   */
  public final SharedEmptyErrorBinding emptyErrorLayout;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Both included layouts sit directly in the root view at index 0, and their bindings are
    // stored at indexes 3 and 4.
    sIncludes.setIncludes(0,
        new String[] {"shared_empty_error_layout", "loading_my_shelves_shimmering_layout"},
        new int[] {3, 4},
        new int[] {R.layout.shared_empty_error_layout,
          R.layout.loading_my_shelves_shimmering_layout});
    sViewsWithIds = new SparseIntArray();
    // The app bar has an id but no expression, so it only takes slot 5.
    sViewsWithIds.put(R.id.appBarLayout, 5);
  }

  public MyShelvesFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once from the layout
  private MyShelvesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 4 is the header binding; the empty/error binding at index 3 is assigned to the field
    // further down.
    super(bindingComponent, root, ((ShimmerBinding2) bindings[4]) , ((RecyclerView) bindings[2]) , ((Toolbar) bindings[1]) );
    ViewDataBinding header = this.header;
    if (header != null) {
      setContainedBinding(header);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.emptyErrorLayout = (SharedEmptyErrorBinding) bindings[3];
    ViewDataBinding emptyErrorLayoutRoot = this.emptyErrorLayout;
    if (emptyErrorLayoutRoot != null) {
      setContainedBinding(emptyErrorLayoutRoot);
    }
    this.recyclerView.setTag(null);
    this.toolbar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
          return true;
        }
    }
    // The included bindings are asked only after the lock is released, and pending work in either
    // of them counts.
    if (emptyErrorLayout.hasPendingBindings()) {
      return true;
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Bit 0x8 matches masks 0xd and 0xc, so every value is pushed again on the next pass.
            dirtyFlags = 0x8L;
    }
    // The included bindings are invalidated as well, so they also rebind completely.
    emptyErrorLayout.invalidateAll();
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the state LiveData registered in executeBindings and id 1 is the header
    // binding; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelToTitle((LiveData) object, fieldId);
      case 1 :
        return onChangeHeader((ShimmerBinding2) object, fieldId);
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
  private boolean onChangeHeader(ShimmerBinding2 header, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The included bindings get the same lifecycle owner, so their own LiveData observers follow
    // this screen.
    super.setLifecycleOwner(lifecycleOwner);
    this.emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
    this.header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setViewModel(MyShelvesViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 sits in both masks 0xd and 0xc, so a new view model causes both the state and the
      // title to be read again.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(84);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Snapshot and clear happen in one locked step, so changes that arrive during the pass set
      // bits for the next one.
      this.dirtyFlags = 0;
    }
    MyShelvesViewModel viewModel = this.viewModel;
    ShimmerState bindState = null;
    java.lang.String viewModelGetTitleValue = null;
    LiveData viewModelToTitle = null;

    // Example: a state emission sets 0x1. Mask 0xd matches and 0xc does not, so the three state
    // consumers update while the toolbar title stays.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.state
          viewModelToTitle = viewModel.state;
        }
        // Points the observer at the current state LiveData, or drops it when the view model is
        // null.
        updateLiveDataRegistration(0, viewModelToTitle);


        if (viewModelToTitle != null) {
          // read viewModel.state.value
          bindState = (ShimmerState) viewModelToTitle.getValue();
        }
        // The title comes from shelvesTitle and is only read, never registered, so it refreshes
        // only when 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xcL) != 0) {
          if (viewModel != null) {
            // read viewModel.title
            viewModelGetTitleValue = (String) viewModel.shelvesTitle.getValue();
          }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The same state value, which may be null, goes to the header, the empty/error layout and
      // the list.
      this.header.setLoadingState(bindState);
      this.emptyErrorLayout.setState(bindState);
      ViewStateBindingsKt.bindViewState(recyclerView, null, bindState);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.emptyErrorLayout.setViewModel(viewModel);
      this.toolbar.setTitle(viewModelGetTitleValue);
    }
    // Title focus and navigation use no data, so they run only on full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {

      com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt.focusTitle(this.toolbar, true);
      com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt.setNavigation(this.toolbar, null, null, true, null);
    }
    // The included bindings flush their own pending work after receiving the new values.
    executeBindingsOn(emptyErrorLayout);
    executeBindingsOn(header);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MyShelvesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
