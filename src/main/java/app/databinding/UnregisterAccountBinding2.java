/*
 * Binds the account unregister screen: header and footer texts, unregister and privacy buttons, a
 * toolbar and an included profile card binding. Most texts and the card's visibility are read from
 * the view model once per pass. Its state LiveData is registered for observation, so each new
 * state sets dirty bit 0x1 and is pushed into the card. Setting the view model sets 0x4 and
 * invalidateAll sets 0x8; executeBindings uses these bits to choose which reads and view writes
 * run, then runs the card's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.button.MaterialButton;

import app.navigation.NavigationIcon;
import app.settings.items.UnregisterState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class UnregisterAccountBinding2 extends UnregisterAccountBinding {
  public static final ViewDataBinding.IncludedLayouts SHARED_INCLUDES;

  public static final SparseIntArray SPARSE_VIEW_IDS;

  static {
    // Slots: root 0, toolbar 1, content layout 2, footer 3, header 4, privacy button 5, unregister
    // button 6, profile include 7; the app bar and content container are found by id.
    SHARED_INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    SHARED_INCLUDES.setIncludes(2,
      new String[] {"item_settings_user_card_layout"},
      new int[] {7},
      new int[] {R.layout.item_settings_user_card_layout});
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(R.id.appBarLayout, 8);
    SPARSE_VIEW_IDS.put(R.id.contentContainer, 9);
  }

  public long mDirtyFlags = -1L;

  public UnregisterAccountBinding2(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, SHARED_INCLUDES, SPARSE_VIEW_IDS));
  }

  private UnregisterAccountBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to the superclass in its parameter order: header 4, unregister 6, toolbar 1,
    // privacy 5, footer 3, card binding 7.
    super(bindingComponent, root, (TextView) bindings[4]
      , (MaterialButton) bindings[6]
      , (Toolbar) bindings[1]
      , (MaterialButton) bindings[5]
      , (TextView) bindings[3]
      , (ProfileBinding) bindings[7]
      );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    this.footerText.setTag(null);
    this.privacyStatementButton.setTag(null);
    this.toolbar.setTag(null);
    this.unregisterButton.setTag(null);
    this.headerText.setTag(null);
    // Registers this binding as the container of the included profile card binding.
    ViewDataBinding binding = this.userCard;
    if (binding != null) {
      setContainedBinding(binding);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Full-refresh bit; every mask in executeBindings includes it, so a refresh rewrites all
        // views.
        mDirtyFlags = 8L;
    }
    userCard.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (userCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(final UnregisterAccountViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(84);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * A new state value (field id 0) sets bit 0x1, and returning true makes the library request a
   * rebind.
   */
  private boolean onChangeViewModelState(LiveData viewModelState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    UnregisterAccountViewModel viewModel = this.viewModel;
    String viewModelSecondaryLabelGetValue = null;
    String viewModelHeaderLabelGetValue = null;
    String viewModelPrimaryLabelGetValue = null;
    String viewModelFooterLabelGetValue = null;
    String viewModelToolbarTitleGetValue = null;
    UnregisterState viewModelStateGetValue = null;
    LiveData viewModelState = null;
    boolean viewModelCardVisible = false;

    // Example: a state emission leaves 0x1, so this outer block runs but the 0xc read is skipped;
    // the labels keep their last values and only the state is re-registered, read and later passed
    // to the card.
    if ((dirtyFlags & 0xdL) != 0) {
      if ((dirtyFlags & 0xcL) != 0) {
              if (viewModel != null) {
                viewModelSecondaryLabelGetValue = (String) viewModel.secondaryLabel.getValue();
                viewModelToolbarTitleGetValue = (String) viewModel.toolbarTitle.getValue();
                viewModelPrimaryLabelGetValue = (String) viewModel.primaryLabel.getValue();
                viewModelHeaderLabelGetValue = (String) viewModel.headerLabel.getValue();
                viewModelFooterLabelGetValue = (String) viewModel.footerLabel.getValue();
                viewModelCardVisible = (Boolean) viewModel.cardVisible.getValue();
              }
      }

      if (viewModel != null) {
        viewModelState = viewModel.state;
      }
      // Registration runs on every such pass, so a new view model moves observation to its state
      // LiveData, and a null view model drops it.
      updateLiveDataRegistration(0, viewModelState);

      if (viewModelState != null) {
        viewModelStateGetValue = (UnregisterState) viewModelState.getValue();
      }
    }
    // Labels and visibility are written only when the view model was set or a full refresh is
    // pending, not on a bare state change.
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.footerText, viewModelFooterLabelGetValue);
        TextViewBindingAdapter.setText(this.privacyStatementButton, viewModelSecondaryLabelGetValue);
        this.toolbar.setTitle(viewModelToolbarTitleGetValue);
        ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        TextViewBindingAdapter.setText(this.unregisterButton, viewModelPrimaryLabelGetValue);
        TextViewBindingAdapter.setText(this.headerText, viewModelHeaderLabelGetValue);
        // Visibility applies to the card's root view, not to a view of this layout.
        ViewBindingAdaptersKt.setVisible(this.userCard.getRoot(), viewModelCardVisible);
        // Content descriptions are only set from API level 4 on.
        if (getBuildSdkInt() >= 4) {
          this.privacyStatementButton.setContentDescription(viewModelSecondaryLabelGetValue);
          this.unregisterButton.setContentDescription(viewModelPrimaryLabelGetValue);
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Null state values are passed to the card unchanged.
        this.userCard.setProfile(viewModelStateGetValue);
    }
    // Runs the card's pass after setProfile so the new state appears in this same pass.
    executeBindingsOn(userCard);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The card gets the same owner so its own bindings follow this screen's lifecycle.
    userCard.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((UnregisterAccountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
