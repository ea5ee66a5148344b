/*
 * Binds a checked-out items screen to a DisplayCheckedOutItemsViewModel. The count label follows
 * the view model's countLabelState LiveData, and the toolbar takes the view model's emptyStateText
 * as its title plus a BACK navigation icon. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.fragments.checkout.DisplayCheckedOutItemsViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.durhamcounty.BR;


@SuppressWarnings("unchecked")
public final class CheckedOutItemsBinding extends CheckedOutItemsBindingBase {

	  /**
	   * Maps layout view ids to their slots in the array that mapBindings fills. Slots 0 to 2 are
	   * the root, toolbar and count label, which are found by tag instead.
	   */
	  public static final SparseIntArray sViewsWithIds;
	  static {
	    sViewsWithIds = new SparseIntArray();
	    sViewsWithIds.put(R.id.recyclerView, 3);
	    sViewsWithIds.put(R.id.startGuideline, 4);
	    sViewsWithIds.put(R.id.endGuideline, 5);
	  }
	  /**
	   * Pending-change bits. -1 sets every bit, and the constructor's invalidateAll then narrows
	   * this to 0x8, the full-rebind bit.
	   */
	  public long mDirtyFlags = -1;
	
  public CheckedOutItemsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
     // Six slots: three tagged views plus the three views listed in sViewsWithIds. There are no
     // included layouts, hence null.
     this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private CheckedOutItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (TextView) bindings[2]
      , (RecyclerView) bindings[3]
      , (Toolbar) bindings[1]);
      final Guideline endGuideline = (Guideline) bindings[5];
      final Guideline startGuideline = (Guideline) bindings[4];
    // Clears the tags that mapBindings used to locate these views.
    this.countLabel.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    // Stores this binding on the root view, so a later bind or lookup on that view returns it
    // instead of building a new one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    // Marks everything dirty so the first executeBindings fills all views.
    invalidateAll();
  }

  /**
   * Reached through onFieldChange for local field 0, the countLabelState LiveData registered in
   * executeBindings. Only fieldId 0 (the whole value changed) sets bit 0x1 and returns true, which
   * asks for a rebind.
   */
  private boolean onChangeViewModelCountLabelState(androidx.lifecycle.MutableLiveData ViewModel_countLabelState, int fieldId) {
    // field id 0 means that the whole object changed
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

  @Override
  public final void setViewModel(@Nullable DisplayCheckedOutItemsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in both masks 0xd and 0xc, so the next pass re-reads countLabelState and
      // emptyStateText.
      mDirtyFlags |= 0x4L;
    }
    // Notifies property observers of this binding that the variable with id 84 changed, then
    // schedules executeBindings.
    notifyPropertyChanged(84);
    requestRebind();
  }

  @Override
  public final void setCheckoutViewModel(@Nullable CheckoutViewModel checkoutViewModel) {
    // nothing is bound from this variable
    this.checkoutViewModel = checkoutViewModel;
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any set bit, including the initial 0x8, means executeBindings still has work to do.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. The single bit 0x8 is enough because every mask tested in
        // executeBindings includes it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed object, registered by updateLiveDataRegistration(0, ...)
    // in executeBindings. Every other id is ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelCountLabelState((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears under the same lock the setters use. A change that lands mid-pass sets
    // a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        LiveData viewModelCountLabelState = null;
        java.lang.String viewModelCountLabelStateD = null;
        DisplayCheckedOutItemsViewModel viewModel = this.mViewModel;
        java.lang.String viewModelEmptyStateText = null;

        // 0xd = countLabelState (0x1) | viewModel (0x4) | full rebind (0x8). For example,
        // setViewModel sets 0x4, so this block re-reads the LiveData and moves the observer to the
        // new view model's instance.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.countLabelState
                    viewModelCountLabelState = viewModel.countLabelState;
                }
        // Registering null when there is no view model drops any observer left on a previous view
        // model's LiveData.
        updateLiveDataRegistration(0, viewModelCountLabelState);


                if (viewModelCountLabelState != null) {
                    // read ViewModel.countLabelState.getValue()
                    viewModelCountLabelStateD = (java.lang.String) viewModelCountLabelState.getValue();
                }
        }
        // 0xc = viewModel | full rebind, so a countLabelState change alone (0x1) skips the toolbar
        // work.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.emptyStateText
                    viewModelEmptyStateText = (java.lang.String) viewModel.emptyStateText.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Gated by the same mask as the read above, so the label always gets the freshly read
            // value, which is null when there is no view model.
            TextViewBindingAdapter.setText(this.countLabel, viewModelCountLabelStateD);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setTitle(viewModelEmptyStateText);
            // Re-applied whenever the view model changes, so the navigation adapter always
            // receives the current view model.
            com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt.setNavigation(this.toolbar, app.navigation.NavigationIcon.BACK, viewModel, null, null);
        }
        // Only a full rebind (bit 0x8), such as the first pass after construction, calls
        // focusTitle. Later view model changes leave focus alone.
        if ((dirtyFlags & 0x8L) != 0) {

            com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt.focusTitle(this.toolbar, true);
        }
  }
  /* flag mapping
      flag 0 (0x1L): countLabelState
      flag 2 (0x4L): model
      flag 3 (0x8L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown variable id, so the caller knows this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((DisplayCheckedOutItemsViewModel) variable);
        } else if (BR.checkoutViewModel == variableId) {
            setCheckoutViewModel((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
