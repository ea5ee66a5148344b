/*
 * Binds the locations screen to a LocationsViewModel: an app bar with a custom toolbar, a filter
 * container, a main content layout, a loading shimmer, a shared empty/error layout and a fragment
 * container. setViewModel, invalidateAll and the LiveData change callbacks each OR a bit into
 * dirtyFlags and request a rebind. executeBindings copies the bits, reads and re-registers only
 * the LiveData holders whose bits are set, and pushes their values into its own views and the four
 * included bindings. It then runs those included bindings' own passes. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass through to the same four included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.appbar.AppBarLayout;

import app.library2.LocationStrings;
import app.ui.ViewHelperKt;
import app.library4.ShimmerState;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.durhamcounty.BR;

public final class LocationsFragmentBinding extends LocationsBinding {

  /**
   * Records which included layouts sit under which parent slot. For example, the main content
   * layout goes under slot 1 (the coordinator) and is bound at slot 8; the size of twelve matches
   * the slot count passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * The tab layout is found by id at slot 11 but is not kept as a field.
   */
  public static final SparseIntArray viewsWithIds;

  /**
   * Bit map: 0x1 filter toolbar binding, 0x2 combined state, 0x4 single-location flag, 0x8 mapped
   * locations state, 0x10 loading binding, 0x20 sorted locations, 0x200 view model, 0x400 full
   * refresh. The starting -1 is replaced by invalidateAll in the constructor.
   */
  public long dirtyFlags = -1L;

  public final CoordinatorLayout coordinatorLayout;

  public final LocationBindingBase contentLayout;

  public final Toolbar toolbar;

  public final FrameLayout filterContainer;

  public final SharedEmptyErrorBinding emptyErrorLayout;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    includedLayouts.setIncludes(1, new String[] {"locations_main_content_layout"},
        new int[] {8},
        new int[] {R.layout.locations_main_content_layout});
    includedLayouts.setIncludes(2, new String[] {"custom_location_toolbar_layout"},
        new int[] {7},
        new int[] {R.layout.custom_location_toolbar_layout});
    includedLayouts.setIncludes(4, new String[] {"loading_location_layout"},
        new int[] {9},
        new int[] {R.layout.loading_location_layout});
    includedLayouts.setIncludes(5, new String[] {"shared_empty_error_layout"},
        new int[] {10},
        new int[] {R.layout.shared_empty_error_layout});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tabLayout, 11);
  }

  public LocationsFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
  }

  private LocationsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppBarLayout) bindings[2]
        , (ShimmerLoadingBinding) bindings[9]
        , (CustomLocationToolbarBinding) bindings[7]
        , (FragmentContainerView) bindings[6]
        );
    this.appBar.setTag(null);
    // Each included binding that is present is attached to this parent with setContainedBinding;
    // the loading binding and the filter toolbar come from fields that the superclass constructor
    // set.
    ViewDataBinding loadingBinding = this.contentBinding;
    if (loadingBinding != null) {
      setContainedBinding(loadingBinding);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    this.coordinatorLayout = (CoordinatorLayout) bindings[1];
    this.coordinatorLayout.setTag(null);
    this.contentLayout = (LocationBindingBase) bindings[8];
    if (this.contentLayout != null) {
      setContainedBinding(this.contentLayout);
    }
    this.toolbar = (Toolbar) bindings[3];
    this.toolbar.setTag(null);
    ((FrameLayout) bindings[4]).setTag(null);
    this.filterContainer = (FrameLayout) bindings[5];
    this.filterContainer.setTag(null);
    this.emptyErrorLayout = (SharedEmptyErrorBinding) bindings[10];
    if (this.emptyErrorLayout != null) {
      setContainedBinding(this.emptyErrorLayout);
    }
    ViewDataBinding toolbarBinding = this.filterLayout;
    if (toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
    this.fragmentContainer.setTag(null);
    // Stores this binding on the root view under androidx.databinding.library.R.id.dataBinding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setViewModel(LocationsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Every mask in executeBindings except 0x480 includes bit 0x200, so a new view model
      // re-reads and re-registers all the LiveData holders.
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    float floatFilterListContainer = 0.0F;
    LocationsViewModel viewModel = this.viewModel;
    // Bits 0x200 and 0x400 together decide whether the title key and its string are looked up at
    // all.
    long viewModelFlags = dirtyFlags & 0x600L;
    String localizedStrings__LOCATIONSGetKey = viewModelFlags != 0L ? LocationStrings.LOCATIONS.getKey() : null;
    boolean singleLocationFlag = false;
    String locationsTitle;
    String viewModelSortedLocationsGetValue;
    Boolean filterBarVisible;
    Object mappedLocationsStateData;
    boolean viewModelSingleLocationFlag_86;
    // 0x62e is the union of the view model bit, the full-refresh bit and four LiveData bits; when
    // none of them is set, every value falls back to its default in the else branch. For example,
    // if only the combined state changed, dirtyFlags is 0x2. The block runs, but 0x2 & 0x600 is 0,
    // so the title stays null and its branch further down is skipped too.
    if ((dirtyFlags & 0x62eL) != 0L) {
      locationsTitle = viewModelFlags != 0L && viewModel != null
          ? viewModel.getString(localizedStrings__LOCATIONSGetKey) : null;
      long combinedStateFlags = dirtyFlags & 0x602L;
      if (combinedStateFlags != 0L) {
        LiveData viewModelCombinedState;
        if (viewModel != null) {
          viewModelCombinedState = viewModel.getCombinedState();
        } else {
          viewModelCombinedState = null;
        }
        // Registers the holder under local field id 1, which onFieldChange routes to
        // onChangeViewModelCombinedState; passing null drops any earlier registration under that
        // id.
        updateLiveDataRegistration(1, viewModelCombinedState);
        if (viewModelCombinedState != null) {
          filterBarVisible = (Boolean) viewModelCombinedState.getValue();
        } else {
          filterBarVisible = null;
        }
        // A null or missing value unboxes to false, which selects the zero dimension for the
        // filter container's top margin.
        boolean isFilterBarVisible = safeUnbox(filterBarVisible);
        if (combinedStateFlags != 0L) {
          dirtyFlags |= isFilterBarVisible ? 0x1000L : 0x800L;
        }
        // The dimension is a float in pixels; it is truncated to an int when it is applied as the
        // top margin.
        floatFilterListContainer = filterContainer.getResources()
            .getDimension(isFilterBarVisible ? R.dimen.filter_container_height : R.dimen.zero);
      } else {
        floatFilterListContainer = 0.0F;
        filterBarVisible = null;
      }
      if ((dirtyFlags & 0x604L) != 0L) {
        LiveData viewModelSingleLocationFlagData;
        if (viewModel != null) {
          viewModelSingleLocationFlagData = viewModel.getSingleLocationFlagData();
        } else {
          viewModelSingleLocationFlagData = null;
        }
        updateLiveDataRegistration(2, viewModelSingleLocationFlagData);
        singleLocationFlag = safeUnbox(viewModelSingleLocationFlagData != null
            ? (Boolean) viewModelSingleLocationFlagData.getValue() : null);
        // The coordinator and the fragment container get opposite visibility. A flag of true shows
        // only the fragment container; false or null shows only the coordinator.
        viewModelSingleLocationFlag_86 = safeUnbox(!singleLocationFlag);
      } else {
        viewModelSingleLocationFlag_86 = false;
      }
      if ((dirtyFlags & 0x608L) != 0L) {
        LiveData viewModelMappedLocationsState;
        if (viewModel != null) {
          viewModelMappedLocationsState = viewModel.mappedLocationsState;
        } else {
          viewModelMappedLocationsState = null;
        }
        // Local field id 3; changes come back through onChangeViewModelMappedLocationsState.
        updateLiveDataRegistration(3, viewModelMappedLocationsState);
        if (viewModelMappedLocationsState != null) {
          mappedLocationsStateData = viewModelMappedLocationsState.getValue();
        } else {
          mappedLocationsStateData = null;
        }
      } else {
        mappedLocationsStateData = null;
      }
      if ((dirtyFlags & 0x620L) != 0L) {
        LiveData viewModelSortedLocations;
        if (viewModel != null) {
          viewModelSortedLocations = viewModel.sortedLocations;
        } else {
          viewModelSortedLocations = null;
        }
        // Local field id 5, routed to onChangeViewModelSortedLocations. The value is cast to
        // String and later shown as the filter toolbar's subtitle.
        updateLiveDataRegistration(5, viewModelSortedLocations);
        if (viewModelSortedLocations != null) {
          viewModelSortedLocationsGetValue = (String) viewModelSortedLocations.getValue();
        } else {
          viewModelSortedLocationsGetValue = null;
        }
      } else {
        viewModelSortedLocationsGetValue = null;
      }
    } else {
      viewModelSingleLocationFlag_86 = false;
      singleLocationFlag = false;
      filterBarVisible = null;
      mappedLocationsStateData = null;
      locationsTitle = null;
      viewModelSortedLocationsGetValue = null;
    }
    // The same state object drives the loading shimmer, the content layout, the toolbar navigation
    // and the empty/error layout, so all four switch together. A null state is passed to each of
    // them, and a non-ShimmerState value fails the cast.
    if ((dirtyFlags & 0x608L) != 0L) {
      ShimmerState state = (ShimmerState) mappedLocationsStateData;
      this.contentBinding.setLoadingState(state);
      this.contentLayout.setState(state);
      ToolbarNavigationKt.bindState(this.toolbar, state);
      this.emptyErrorLayout.setState(state);
    }
    if ((dirtyFlags & 0x604L) != 0L) {
      ViewBindingAdaptersKt.setVisible(this.coordinatorLayout, viewModelSingleLocationFlag_86);
      ViewBindingAdaptersKt.setVisible(this.fragmentContainer, singleLocationFlag);
    }
    // Runs when the full-refresh bit 0x400 is set, and clears the content layout's location.
    if ((dirtyFlags & 0x480L) != 0L) {
      this.contentLayout.setLocation(null);
    }
    // A change in sorted locations clears the content layout's location before the subtitle is
    // updated.
    if ((dirtyFlags & 0x620L) != 0L) {
      this.contentLayout.clearLocation();
      this.filterLayout.setSubtitle(viewModelSortedLocationsGetValue);
    }
    if ((dirtyFlags & 0x602L) != 0L) {
      FrameLayout container = this.filterContainer;
      ViewHelperKt.setTopMargin(container, (int) floatFilterListContainer);
      this.filterLayout.setShowNavigation(filterBarVisible);
    }
    // Runs only for a new view model or a full refresh. It passes the view model itself to the
    // empty/error layout and the looked-up title to the filter toolbar.
    if ((dirtyFlags & 0x600L) != 0L) {
      this.emptyErrorLayout.setViewModel(viewModel);
      this.filterLayout.setTitle(locationsTitle);
    }
    // Runs any pending pass of the included bindings right after this one, so the values set above
    // are applied now rather than in a later pass.
    executeBindingsOn(this.filterLayout);
    executeBindingsOn(this.contentLayout);
    executeBindingsOn(this.contentBinding);
    executeBindingsOn(this.emptyErrorLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any included binding counts as pending for this screen.
    if (filterLayout.hasPendingBindings()) {
      return true;
    }
    if (contentLayout.hasPendingBindings()) {
      return true;
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    if (emptyErrorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, so earlier partial bits are dropped; 0x400 alone is part of
      // every mask that reads or applies data.
      dirtyFlags = 0x400L;
    }
    filterLayout.invalidateAll();
    contentLayout.invalidateAll();
    contentBinding.invalidateAll();
    emptyErrorLayout.invalidateAll();
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 4 are the included filter toolbar and loading bindings; ids 1, 2, 3 and 5 are the
    // LiveData holders registered in executeBindings. Any other id returns false.
    switch(localFieldId){
      case 0:
      return onChangeFilterLayout((CustomLocationToolbarBinding) object, fieldId);
      case 1:
      return onChangeViewModelCombinedState((LiveData) object, fieldId);
      case 2:
      return onChangeViewModelSingleLocationFlagData((LiveData) object, fieldId);
      case 3:
      return onChangeViewModelMappedLocationsState((LiveData) object, fieldId);
      case 4:
      return onChangeContentBinding((ShimmerLoadingBinding) object, fieldId);
      case 5:
      return onChangeViewModelSortedLocations((LiveData) object, fieldId);
    }
    return false;
  }

  // Field id 0 means the whole observed object changed.
  private boolean onChangeFilterLayout(CustomLocationToolbarBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // No mask in executeBindings tests bits 0x1 or 0x10, so a change here only marks the
        // binding as pending and leads to a pass that re-runs the included bindings.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCombinedState(LiveData data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSingleLocationFlagData(LiveData data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMappedLocationsState(LiveData data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeContentBinding(ShimmerLoadingBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSortedLocations(LiveData data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // LiveData registered through updateLiveDataRegistration is observed against this owner, so
    // each included binding gets the same owner to keep its own LiveData updates coming.
    super.setLifecycleOwner(lifecycleOwner);
    filterLayout.setLifecycleOwner(lifecycleOwner);
    contentLayout.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
    emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; other ids return false, and a value of the
        // wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LocationsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
