/*
 * Binds the settings screen's toolbar to a SettingsViewModel. The title comes from the view
 * model's title holder, and the navigation uses a back icon wired to the view model. setViewModel
 * sets bit 0x1 and invalidateAll sets 0x2; both rebuild the title and navigation, but the title is
 * focused only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.settings.SettingsViewModel;

import app.navigation.NavigationIcon;
import androidx.databinding.DataBindingComponent;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.durhamcounty.BR;

public final class SettingsFragmentBinding extends SettingsBinding {

  /**
   * Views found by id without bindings: the app bar at slot 2, the content container at 3, and the
   * recycler view at 4, which is the one passed on to the superclass.
   */
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.appBarLayout, 2);
    viewsWithIds.put(R.id.contentContainer, 3);
    viewsWithIds.put(R.id.recyclerView, 4);
  }

  public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }

  private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[4]
        , (Toolbar) bindings[1]
        );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setViewModel(SettingsViewModel viewModel) {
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
      dirtyFlags = this.dirtyFlags;
      // The flags are copied and cleared under the lock, so a setViewModel call during this pass
      // schedules a new pass instead of being lost.
      this.dirtyFlags = 0L;
    }
    SettingsViewModel viewModel = this.viewModel;
    long flag_0 = (dirtyFlags) & (0x3L);
    // Read once per pass and not registered for observation, so a later title change shows only
    // after setViewModel or invalidateAll. A null view model gives a null title.
    java.lang.String viewModelTitleGetValue = flag_0 != 0L && viewModel != null
        ? (String) viewModel.title.getValue() : null;
    if (flag_0 != 0) {
      this.toolbar.setTitle(viewModelTitleGetValue);
      com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
    }
    // Only the full-refresh bit triggers this. setViewModel alone gives dirtyFlags 0x1, and 0x1 &
    // 0x2 is 0, so the title is not focused again.
    if ((dirtyFlags & 0x2L) != 0) {
      com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt.focusTitle(this.toolbar, java.lang.Boolean.TRUE);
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
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
