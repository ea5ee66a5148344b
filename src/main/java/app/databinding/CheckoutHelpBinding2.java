/*
 * Binds a help screen's icon, title, body and toolbar to a CheckoutHelpViewModel. Setting the view
 * model or calling invalidateAll marks bits in dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads four text values from the view
 * model through getValue, and writes them to the views. Bit 0x1 means the view model changed; bit
 * 0x2 means a full invalidate, which also moves accessibility focus to the toolbar title.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.navigation.NavigationIcon;
import com.selsanex.ui.fragments.checkout.solvonia.help.CheckoutHelpViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class CheckoutHelpBinding2 extends CheckoutHelpBinding {
  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
   */
  public long dirtyFlags = -1;

  public CheckoutHelpBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's five bound views into an array indexed by binding slot,
    // which the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private CheckoutHelpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (Toolbar) bindings[1]);
    // Clears the binding tags the layout leaves on each view; the root then carries this binding
    // under the dataBinding id so later lookups find it.
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.bodyView.setTag(null);
    this.toolbar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first bind, so no view shows view model text until executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void setViewModel(@Nullable CheckoutHelpViewModel viewModel) {
    // The field is written before the flag is set, so a rebind that sees the flag also sees the
    // new view model.
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and resetting under the lock means a setter racing with this pass marks fresh bits
      // for the next pass instead of losing them.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CheckoutHelpViewModel viewModel = this.viewModel;
    String viewModelActionText = null;
    String viewModelFooterText = null;
    String viewModelHeaderText = null;
    String viewModelCloseText = null;

    // 0x3 covers both a new view model and a full invalidate; with a null view model all four
    // texts stay null and the views are cleared.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        viewModelFooterText = (String) viewModel.footerText.getValue();
        viewModelHeaderText = (String) viewModel.headerText.getValue();
        viewModelActionText = (String) viewModel.actionText.getValue();
        viewModelCloseText = (String) viewModel.closeText.getValue();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Content descriptions are set only when getBuildSdkInt() is at least 4. The text and toolbar
      // bindings run on any level.
      if (getBuildSdkInt() >= 4) {
        this.iconView.setContentDescription(viewModelActionText);
        this.titleView.setContentDescription(viewModelCloseText);
        this.bodyView.setContentDescription(viewModelFooterText);
      }
      TextViewBindingAdapter.setText(this.titleView, viewModelCloseText);
      TextViewBindingAdapter.setText(this.bodyView, viewModelFooterText);
      this.toolbar.setTitle(viewModelHeaderText);
      // The navigation icon is always CLOSE, and the view model is handed to the adapter even when
      // null.
      ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.CLOSE, viewModel, null, null);
    }
    // Only invalidateAll sets 0x2, so focus moves to the title on the first bind and after an
    // explicit invalidate. For example, setViewModel alone leaves 0x1, which binds the texts but
    // skips this.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than viewModel, telling the caller the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((CheckoutHelpViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
