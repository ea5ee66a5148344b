/*
 * Drives the location detail screen. It manages a collapsing app bar with a header image, a
 * toolbar, and three included layouts held as mMainContentBinding, mCustomUrlBinding and
 * mProgressBinding. Four variables and two observed LiveData values (detailViewModel.loadingLive
 * and the single-location flag) set bits in mDirtyFlags. executeBindings reads the bits once,
 * recomputes only the derived values whose inputs changed, pushes them to views and child
 * bindings, then runs the children's own passes. Lifecycle owner, pending checks and invalidation
 * are forwarded to the three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.durhamcounty.BR;


@SuppressWarnings("unchecked")
public final class LocationDetailBinding extends LocationDetailBindingBase {

	  public static final ViewDataBinding.IncludedLayouts sIncludes;
	  public static final SparseIntArray sViewsWithIds;
	  static {
	    // Eight slots. The root in slot 0 contains three included layouts, whose child bindings go
	    // into slots 4, 5 and 6 in the order of the name and layout arrays.
	    sIncludes = new ViewDataBinding.IncludedLayouts(8);
	    sIncludes.setIncludes(0, 
	  	      new String[] {"location_detail_main_content_layout", "location_detail_custom_url_link_layout", "custom_progress_layout"},
	  	      new int[] {4, 5, 6},
	  	      new int[] {
							R.layout.location_detail_main_content_layout
								, R.layout.location_detail_custom_url_link_layout
								, R.layout.custom_progress_layout
	    				});
	    sViewsWithIds = new SparseIntArray();
	    // The collapsing toolbar is found by id into slot 7. Slots 1 to 3 are the tagged app bar,
	    // header image and toolbar.
	    sViewsWithIds.put(R.id.collapsingToolbarLayout, 7);
	  }
	/**
	 * -1 marks every bit until the constructor's invalidateAll narrows it to 0x200.
	 */
	public long mDirtyFlags = -1;
	
  public LocationDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LocationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (AppBarLayout) bindings[1]
      , (ImageView) bindings[2]
      , (CollapsingToolbarLayout) bindings[7]
      , (RecyclerBinding) bindings[4]
      , (LocationHeaderBinding) bindings[5]
      , (SettingsPanelBinding) bindings[6]
      , (Toolbar) bindings[3]);
    this.mAppBar.setTag(null);
this.mHeaderImage.setTag(null);
// Links each included binding to this one, so their rebind requests go through this binding.
setContainedBinding(this.mMainContentBinding);

setContainedBinding(this.mCustomUrlBinding);

setContainedBinding(this.mProgressBinding);
((CoordinatorLayout) bindings[0]).setTag(null);
this.mToolbar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    // Invalidates this binding and, through the overridden invalidateAll, all three children.
    invalidateAll();
  }



  @Override
  public final void setIsLoading(@Nullable Boolean isLoading) {
    this.mIsLoading = isLoading;
    synchronized(this) {
      // 0x20 feeds the main-content and header visibility block (mask 0x220).
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(42);
    requestRebind();
  }

  @Override
  public final void setLocation(@Nullable LocationData location) {
    this.mLocation = location;
    synchronized(this) {
      // 0x40 feeds the header image and header location block (mask 0x240).
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(51);
    requestRebind();
  }

  @Override
  public final void setDetailViewModel(@Nullable LocationDetailViewModel detailViewModel) {
    this.mDetailViewModel = detailViewModel;
    synchronized(this) {
      // 0x80 appears in masks 0x389, 0x281, 0x280 and 0x388. A new detail view model therefore
      // re-reads loadingLive, name and address, and re-applies navigation.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }

  @Override
  public final void setLocationsViewModel(@Nullable LocationsViewModel locationsViewModel) {
    this.mLocationsViewModel = locationsViewModel;
    synchronized(this) {
      // 0x100 re-reads the single-location flag (mask 0x388) and re-sends isOpen (mask 0x308).
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(78);
    requestRebind();
  }



  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Children get the same owner, because the LiveData they observe needs an owner to deliver
    // updates.
    super.setLifecycleOwner(lifecycleOwner);
    mMainContentBinding.setLifecycleOwner(lifecycleOwner);
    mCustomUrlBinding.setLifecycleOwner(lifecycleOwner);
    mProgressBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean hasPendingBindings() {
    // Reports pending if this binding or any child still has bits set. The lock covers only this
    // binding's own flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mMainContentBinding.hasPendingBindings()) {
      return true;
    }
    if (mCustomUrlBinding.hasPendingBindings()) {
      return true;
    }
    if (mProgressBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Every mask that gates a block in executeBindings includes
        // 0x200, so this one bit forces each block to run.
        mDirtyFlags = 0x200L;
    }
    mMainContentBinding.invalidateAll();
    mCustomUrlBinding.invalidateAll();
    mProgressBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Handles local field 3, the single-location flag LiveData. A whole-value change (fieldId 0)
   * sets 0x8, which reruns the flag read, isOpen and navigation.
   */
  private boolean onChangeLocationsViewModelSingleLocationFlagData(LiveData LocationsViewModel_singleLocationFlagData, int fieldId) {
    // field id 0 means that the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * The handlers for child bindings at local fields 1, 2 and 4 follow one rule: fieldId 0 sets
   * that child's bit and returns true, and any other id is ignored.
   */
  private boolean onChangeMainContentBinding(RecyclerBinding MainContentBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  private boolean onChangeProgressBinding(SettingsPanelBinding ProgressBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Handles local field 0, detailViewModel.loadingLive. Bit 0x1 makes the pass recompute app bar
   * and progress visibility.
   */
  private boolean onChangeLoadingLive(LiveData LoadingLive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  private boolean onChangeCustomUrlBinding(LocationHeaderBinding CustomUrlBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else {
      return false;
    }
  }





  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by the local field id under which the object was registered. Ids 0 and 3 are the
    // LiveData registered in executeBindings, and 1, 2 and 4 are the child bindings. The base
    // constructor reserves these five slots.
    switch (localFieldId) {
        case 0 :
            return onChangeLoadingLive((LiveData) object, fieldId);
        case 1 :
            return onChangeMainContentBinding((RecyclerBinding) object, fieldId);
        case 2 :
            return onChangeProgressBinding((SettingsPanelBinding) object, fieldId);
        case 3 :
            return onChangeLocationsViewModelSingleLocationFlagData((LiveData) object, fieldId);
        case 4 :
            return onChangeCustomUrlBinding((LocationHeaderBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits under the lock, so changes made during the pass set new bits and
      // schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.Boolean isLoading = this.mIsLoading;
        LocationData location = this.mLocation;
        LocationDetailViewModel detailViewModel = this.mDetailViewModel;
        LocationsViewModel locationsViewModel = this.mLocationsViewModel;
        boolean safeUnboxIsLoading;
        boolean notIsLoading;

        // A null isLoading counts as false after safeUnbox. Example: setIsLoading(true) sets 0x20,
        // giving safeUnboxIsLoading true and notIsLoading false. That later hides the main content
        // child and shows the header child's root.
        if ((dirtyFlags & 0x220L) != 0) {
                // read safeUnbox(isLoading)
                safeUnboxIsLoading = ViewDataBinding.safeUnbox(isLoading);
                // read !safeUnbox(isLoading)
                notIsLoading = ViewDataBinding.safeUnbox(!safeUnboxIsLoading);
        }
        else {
                safeUnboxIsLoading = false;
                notIsLoading = false;
        }
        java.lang.String locationFullImageURL;
        // Reads the URL only when location or a full rebind is dirty. A null location leaves the
        // URL null.
        if ((dirtyFlags & 0x240L) != 0 && location != null) {
                // read location.fullImageURL
                locationFullImageURL = location.getFullImageURL();
        }
        else {
                locationFullImageURL = null;
        }
        java.lang.Boolean viewModelLoadingLiveD;
        java.lang.String detailViewModelNameText;
        java.lang.String detailViewModelAddressText;
        boolean notLoading;
        // The outer mask 0x389 joins every input of this group, and the inner masks narrow it:
        // 0x281 for loading state, 0x280 for the texts.
        if ((dirtyFlags & 0x389L) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                LiveData viewModelLoadingLive;
                if (detailViewModel != null) {
                    // read detailViewModel.loadingLive
                    viewModelLoadingLive = detailViewModel.loadingLive;
                }
                else {
                    viewModelLoadingLive = null;
                }
                // Moves observer slot 0 to the current view model's loadingLive, or drops it when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelLoadingLive);
                // A null or false loading value ends up as notLoading true, so only an explicit
                // true hides the app bar.
                if (viewModelLoadingLive != null) {
                    // read detailViewModel.loadingLive.getValue()
                    viewModelLoadingLiveD = (java.lang.Boolean) viewModelLoadingLive.getValue();
                }
                else {
                    viewModelLoadingLiveD = null;
                }
                // read !safeUnbox(detailViewModel.loadingLive.getValue())
                notLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelLoadingLiveD));
            }
            else {
                notLoading = false;
                viewModelLoadingLiveD = null;
            }
            // Name and address are read only when the view model itself changed or on a full
            // rebind, not when only loadingLive fires.
            if ((dirtyFlags & 0x280L) != 0 && detailViewModel != null) {
                // read detailViewModel.nameText
                detailViewModelNameText = (java.lang.String) detailViewModel.nameText.getValue();
                // read detailViewModel.addressText
                detailViewModelAddressText = (java.lang.String) detailViewModel.addressText.getValue();
            }
            else {
                detailViewModelAddressText = null;
                detailViewModelNameText = null;
            }
        }
        else {
            detailViewModelAddressText = null;
            detailViewModelNameText = null;
            notLoading = false;
            viewModelLoadingLiveD = null;
        }
        // 0x388 = full rebind | locationsViewModel | detailViewModel | the flag LiveData itself.
        long singleLocationDirtyFlags = dirtyFlags & 0x388L;
        java.lang.Boolean locationsViewModelSingleLocationFlagData;
        boolean singleLocation;
        if (singleLocationDirtyFlags != 0) {
                LiveData locationsViewModelSingleLocationFlagData1;
                if (locationsViewModel != null) {
                    // read LocationsViewModel.singleLocationFlagData
                    locationsViewModelSingleLocationFlagData1 = locationsViewModel.getSingleLocationFlagData();
                }
                else {
                    locationsViewModelSingleLocationFlagData1 = null;
                }
                // Observer slot 3 follows the current locationsViewModel's flag LiveData, so a
                // later value change reaches onFieldChange case 3.
                updateLiveDataRegistration(3, locationsViewModelSingleLocationFlagData1);
                if (locationsViewModelSingleLocationFlagData1 != null) {
                    // read LocationsViewModel.singleLocationFlagData.getValue()
                    locationsViewModelSingleLocationFlagData = (java.lang.Boolean) locationsViewModelSingleLocationFlagData1.getValue();
                }
                else {
                    locationsViewModelSingleLocationFlagData = null;
                }
                // A null flag counts as false. The result is also recorded as bit 0x800 (true) or
                // 0x400 (false), in the local copy of the flags only.
                singleLocation = ViewDataBinding.safeUnbox(locationsViewModelSingleLocationFlagData);
            if (singleLocationDirtyFlags != 0) {
                if (singleLocation) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            locationsViewModelSingleLocationFlagData = null;
            singleLocation = false;
        }
        long navigationDirtyFlags = dirtyFlags & 0x388L;
        // Parsed as (navigation dirty && singleLocation) ? bit 0x800 : false. Example: a true flag
        // set 0x800 above, so showBackIcon is true; a false or null flag gives false.
        boolean showBackIcon = navigationDirtyFlags != 0 && singleLocation ? (dirtyFlags & 0x800L) != 0 : false;

        if ((dirtyFlags & 0x281L) != 0) {
            com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mAppBar, notLoading);
            // The progress child receives the raw Boolean, which may be null.
            this.mProgressBinding.setVisible(viewModelLoadingLiveD);
        }
        if ((dirtyFlags & 0x240L) != 0) {
                // loads the header image, or shows a grey background with a gradient when there is no URL
                com.selsanex.ui.viewhelpers.bindingadapters.ImageBindingsKt.loadImageInto(this.mHeaderImage, locationFullImageURL, getRoot().getContext());
                // Runs only for location or full-rebind changes, so the header child holds the
                // same location as the header image.
                this.mCustomUrlBinding.setLocation(location);
        }
        if ((dirtyFlags & 0x220L) != 0) {
                // These two visibilities depend only on isLoading. True hides the main content
                // child and shows the header child's root, and false does the reverse.
                com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mMainContentBinding.getRoot(), notIsLoading);
                com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mCustomUrlBinding.getRoot(), safeUnboxIsLoading);
        }
        if ((dirtyFlags & 0x280L) != 0) {
                this.mCustomUrlBinding.setName(detailViewModelNameText);
                this.mCustomUrlBinding.setDetailViewModel(detailViewModel);
                this.mCustomUrlBinding.setAddress(detailViewModelAddressText);
        }
        // isOpen gets the raw flag value, null included. Mask 0x308 leaves out the detailViewModel
        // bit, so a new detail view model alone does not resend it.
        if ((dirtyFlags & 0x308L) != 0) {
                this.mCustomUrlBinding.setIsOpen(locationsViewModelSingleLocationFlagData);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // The tint depends on no variable, so it is applied only on a full rebind.
                com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt.setNavigationTint(this.mToolbar, getColorFromResource(this.mToolbar, R.color.colorGenericWhite));
        }
        if (navigationDirtyFlags != 0) {
                // Runs whenever the flag or either view model may have changed. It passes the
                // current detailViewModel and the computed showBackIcon.
                com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt.setNavigation(this.mToolbar, app.navigation.NavigationIcon.BACK, detailViewModel, showBackIcon, null);
        }
      // Children run after their variables were set above, so values from this pass reach their
      // views now rather than on a later pass.
      executeBindingsOn(mMainContentBinding);
      executeBindingsOn(mCustomUrlBinding);
      executeBindingsOn(mProgressBinding);
  }
  /* flag mapping
      flag 0 (0x1L): detailViewModel.loadingLive
      flag 1 (0x2L): mainContentBinding
      flag 2 (0x4L): progressBinding
      flag 3 (0x8L): locationsViewModel.getSingleLocationFlagData()
      flag 4 (0x10L): customUrlBinding
      flag 5 (0x20L): isLoading
      flag 6 (0x40L): location
      flag 7 (0x80L): detailViewModel
      flag 8 (0x100L): locationsViewModel
      flag 9 (0x200L): invalidateAll
      flag 10 (0x400L): singleLocationFlagData is false
      flag 11 (0x800L): singleLocationFlagData is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare.
        if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        } else if (BR.location == variableId) {
            setLocation((LocationData) variable);
        } else if (BR.detailViewModel == variableId) {
            setDetailViewModel((LocationDetailViewModel) variable);
        } else if (BR.locationsViewModel == variableId) {
            setLocationsViewModel((LocationsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
