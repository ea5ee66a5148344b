/*
 * Binds the manual checkout screen: a code input, checkout and checked-out buttons, a label, a
 * toolbar and an included progress-bar binding. Two view models feed it. The manual one supplies
 * texts read once per pass, while four LiveData fields of the checkout one are registered for
 * observation so each emission sets its own dirty bit through onFieldChange. executeBindings
 * rereads only the changed sources, derives the checked-out text color from the count, and pushes
 * the state object into the progress-bar binding before running that binding's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.fragments.checkout.ManualCheckoutViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.navigation.NavigationIcon;
import app.library4.ShimmerState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class CheckoutBinding extends ManualCheckoutBinding {
  public static final ViewDataBinding.IncludedLayouts SHARED_INCLUDES;

  public static final SparseIntArray SPARSE_VIEW_IDS;

  static {
    // Ten slots: the progress-bar include sits inside root slot 0 and its binding lands in slot 6;
    // slots 7 to 9 are guideline views found by id.
    SHARED_INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    SHARED_INCLUDES.setIncludes(0,
      new String[] {"checkout_progress_bar"},
      new int[] {6},
      new int[] {R.layout.checkout_progress_bar});
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(R.id.centerGuideline, 7);
    SPARSE_VIEW_IDS.put(R.id.content_guideline_start, 8);
    SPARSE_VIEW_IDS.put(R.id.content_guideline_end, 9);
  }

  /**
   * Bits: 0x1 state, 0x2 count message, 0x4 count, 0x8 button description (the four LiveData),
   * 0x10 checkout view model, 0x20 manual view model, 0x40 full refresh.
   */
  public long mDirtyFlags = -1L;

  public final ViewStateBinding progressBarBinding;

  public final TextView labelText;

  public CheckoutBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, SHARED_INCLUDES, SPARSE_VIEW_IDS));
  }

  private CheckoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2, 5, 4 and 1 go to the superclass; the label in slot 3 and the include in slot 6 are
    // held as fields of this class.
    super(bindingComponent, root, (TextInputEditText) bindings[2]
      , (MaterialButton) bindings[5]
      , (MaterialButton) bindings[4]
      , (Toolbar) bindings[1]
      );
    this.searchInput.setTag(null);
    this.checkoutButton.setTag(null);
    this.checkedOutButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBarBinding = (ViewStateBinding) bindings[6];
    // Registers this binding as the container of the included progress bar binding.
    if (this.progressBarBinding != null) {
      setContainedBinding(this.progressBarBinding);
    }
    this.labelText = (TextView) bindings[3];
    this.labelText.setTag(null);
    this.toolbar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 64L;
    }
    progressBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (progressBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setManualViewModel(final ManualCheckoutViewModel manualViewModel) {
    this.manualViewModel = manualViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(84);
    requestRebind();
  }
  @Override
  public final void setCheckoutViewModel(final CheckoutViewModel checkoutViewModel) {
    this.checkoutViewModel = checkoutViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateLiveDataRegistration calls in executeBindings: 0 state, 1
    // count message, 2 count, 3 button description.
    switch (localFieldId) {
      case 0 :
        return onChangeCheckoutViewModelCheckoutStateView((LiveData) object, fieldId);
      case 1 :
        return onChangeCheckoutViewModelCheckedOutCountMessage((LiveData) object, fieldId);
      case 2 :
        return onChangeCheckoutViewModelCheckedOutCount((LiveData) object, fieldId);
      case 3 :
        return onChangeCheckoutViewModelCheckoutButtonDescription((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Each of these four handlers maps an emission (fieldId 0) to one bit, 0x1, 0x2, 0x4 and 0x8 in
   * order, and returns true so the library requests a rebind.
   */
  private boolean onChangeCheckoutViewModelCheckoutStateView(LiveData checkoutStateView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCheckoutViewModelCheckedOutCountMessage(LiveData checkedOutCountMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCheckoutViewModelCheckedOutCount(LiveData checkedOutCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCheckoutViewModelCheckoutButtonDescription(LiveData checkoutButtonDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CheckoutViewModel checkoutViewModel = this.checkoutViewModel;
    ManualCheckoutViewModel manualViewModel = this.manualViewModel;
    Object checkoutStateView = null;
    String checkoutButtonDescription = null;
    int checkedOutTextColor = 0;
    String checkedOutCountMessage = null;
    int checkedOutCount = 0;

    // 0x5f covers the four LiveData bits, the checkout view model bit and full refresh; a change
    // to only the manual view model (0x20) skips all four reads.
    if ((dirtyFlags & 0x5fL) != 0) {
      if ((dirtyFlags & 0x51L) != 0) {
        LiveData data = null;
        if (checkoutViewModel != null) {
          data = checkoutViewModel.checkoutStateView;
        }
        // Re-registers slot 0 on each pass that reads it, so swapping the checkout view model
        // moves observation to the new LiveData; a null view model passes null and the
        // registration on this slot is dropped.
        updateLiveDataRegistration(0, data);
        if (data != null) {
          checkoutStateView = data.getValue();
        }
      }
      if ((dirtyFlags & 0x52L) != 0) {
        LiveData data = null;
        if (checkoutViewModel != null) {
          data = checkoutViewModel.checkedOutCountMessage;
        }
        updateLiveDataRegistration(1, data);
        if (data != null) {
          checkedOutCountMessage = (String) data.getValue();
        }
      }
      if ((dirtyFlags & 0x54L) != 0) {
        LiveData data = null;
        if (checkoutViewModel != null) {
          data = checkoutViewModel.checkedOutCount;
        }
        updateLiveDataRegistration(2, data);
        Integer count = null;
        if (data != null) {
          count = (Integer) data.getValue();
        }
        // A missing view model, missing LiveData or null value all leave the count at 0.
        if (count == null) {
          checkedOutCount = 0;
        } else {
          checkedOutCount = count;
        }
        // Example: a count of 3 gives graphite text on the checked-out button, while a count of 0
        // gives white.
        boolean hasCheckedOut = checkedOutCount > 0;
        dirtyFlags |= hasCheckedOut ? 256L : 128L;
        checkedOutTextColor = getColorFromResource(this.checkedOutButton,
            hasCheckedOut ? R.color.colorGenericGraphite : R.color.colorGenericWhite);
      }
      if ((dirtyFlags & 0x58L) != 0) {
        LiveData data = null;
        if (checkoutViewModel != null) {
          data = checkoutViewModel.checkoutButtonDescription;
        }
        updateLiveDataRegistration(3, data);
        if (data != null) {
          checkoutButtonDescription = (String) data.getValue();
        }
      }
    }

    String manualTitle = null;
    String manualCodeHintText = null;
    String manualSubmitLabel = null;
    // Manual texts come from getValue without observation, so they refresh only when
    // setManualViewModel or invalidateAll sets 0x20 or 0x40.
    if ((dirtyFlags & 0x60L) != 0) {
        if (manualViewModel != null) {
          manualTitle = (String) manualViewModel.manualTitle.getValue();
          manualCodeHintText = (String) manualViewModel.manualCodeHintText.getValue();
          manualSubmitLabel = (String) manualViewModel.manualSubmitLabel.getValue();
        }
    }
    if ((dirtyFlags & 0x60L) != 0) {
        this.searchInput.setHint(manualCodeHintText);
        TextViewBindingAdapter.setText(this.labelText, manualSubmitLabel);
        this.toolbar.setTitle(manualTitle);
        // The back icon is wired to the manual view model.
        ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.BACK, manualViewModel, null, null);
    }
    if ((dirtyFlags & 0x58L) != 0) {
        // Content descriptions are only set from API level 4 on.
        if (getBuildSdkInt() >= 4) {
          this.checkoutButton.setContentDescription(checkoutButtonDescription);
        }
        TextViewBindingAdapter.setText(this.checkoutButton, checkoutButtonDescription);
    }
    // The count feeds three writes: emphasis on the checkout button, and color plus count on the
    // checked-out button, all using the values derived in the 0x54 read above.
    if ((dirtyFlags & 0x54L) != 0) {
        ViewBindingAdaptersKt.setCheckoutEmphasis(this.checkoutButton, checkedOutCount, true);
        this.checkedOutButton.setTextColor(checkedOutTextColor);
        ViewBindingAdaptersKt.setCheckedOutCount(this.checkedOutButton, checkedOutCount);
    }
    if ((dirtyFlags & 0x52L) != 0) {
        if (getBuildSdkInt() >= 4) {
          this.checkedOutButton.setContentDescription(checkedOutCountMessage);
        }
        TextViewBindingAdapter.setText(this.checkedOutButton, checkedOutCountMessage);
    }
    if ((dirtyFlags & 0x51L) != 0) {
        // The state is cast to ShimmerState; a null value passes through as null.
        this.progressBarBinding.setViewState((ShimmerState) checkoutStateView);
    }
    // Toolbar title focus happens only on a full refresh, including the first pass after
    // construction.
    if ((dirtyFlags & 0x40L) != 0) {
        ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
    }
    // The progress-bar binding runs after its view state is set, so the state shows in this same
    // pass.
    executeBindingsOn(progressBarBinding);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is given to both this binding and the included progress bar so their LiveData
    // observation follows one lifecycle.
    progressBarBinding.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the two view model variables.
        if (BR.manualViewModel == variableId) {
            setManualViewModel((ManualCheckoutViewModel) variable);
        } else if (BR.checkoutViewModel == variableId) {
            setCheckoutViewModel((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
