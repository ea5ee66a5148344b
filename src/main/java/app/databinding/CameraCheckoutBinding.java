/*
 * Binds the camera checkout screen: a FrameLayout with a toolbar, a camera PreviewView and an
 * included overlay binding held in progressLayout that shows the subtitle. Four setters (title,
 * navigation, view model, subtitle) each set their own dirty bit and request a rebind.
 * executeBindings applies each view update only when one of its input bits or the full-refresh bit
 * 0x20 is set. The included binding is invalidated, checked for pending work and given the
 * lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;

import app.navigation.DismissMessageProvider;
import app.navigation.NavigationIcon;
import com.selsanex.durhamcounty.BR;

public final class CameraCheckoutBinding extends CheckoutFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts SHARED_INCLUDES;

  public static final SparseIntArray SPARSE_VIEW_IDS;

  static {
    // The overlay include is nested in slot 0 and its binding is stored in slot 2, which the
    // constructor passes up as progressLayout.
    SHARED_INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    SHARED_INCLUDES.setIncludes(0,
      new String[] {"barcode_scanner_overlay"},
      new int[] {2},
      new int[] {R.layout.barcode_scanner_overlay});
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(R.id.previewView, 3);
  }

  /**
   * Bits: 0x1 overlay change, 0x2 title, 0x4 navigation, 0x8 subtitle, 0x10 view model, 0x20 full
   * refresh.
   */
  public long mDirtyFlags = -1L;

  public CameraCheckoutBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, SHARED_INCLUDES, SPARSE_VIEW_IDS));
  }

  private CameraCheckoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Maps the mapBindings slots to the superclass parameter order: slot 2 overlay, slot 0 root,
    // slot 3 preview, slot 1 toolbar.
    super(bindingComponent, root, (CenterTextBinding) bindings[2]
      , (FrameLayout) bindings[0]
      , (PreviewView) bindings[3]
      , (Toolbar) bindings[1]
      );
    // Registers this binding as the container of the included overlay binding.
    ViewDataBinding binding = this.progressLayout;
    if (binding != null) {
      setContainedBinding(binding);
    }
    this.frameLayout.setTag(null);
    this.toolbar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 32L;
    }
    progressLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (progressLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setTitle(final String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(79);
    requestRebind();
  }
  @Override
  public final void setNavigation(final NavigationIcon navigation) {
    this.navigationType = navigation;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }
  @Override
  public final void setViewModel(final CheckoutViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }
  @Override
  public final void setSubtitle(final String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(66);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The overlay binding is watched under local field 0; a change with field id 0 sets bit
        // 0x1 and reports it handled.
        return onChangeProgressLayout((CenterTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressLayout(CenterTextBinding progressLayout, int fieldId) {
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
    String title = this.title;
    NavigationIcon navigationType = this.navigationType;
    String subtitle = this.subtitle;
    DismissMessageProvider viewModel = this.viewModel;

    // Each mask pairs an input bit with 0x20. Example: setSubtitle alone leaves 0x8, so only the
    // text of progressLayout is updated; 0x28 & 0x8 is non-zero while 0x22, 0x20 and 0x34 all give
    // zero.
    if ((dirtyFlags & 0x28L) != 0) {
        this.progressLayout.setText(subtitle);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        this.toolbar.setTitle(title);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
        ViewBindingAdaptersKt.setNavigationTint(this.toolbar, getColorFromResource(this.toolbar, R.color.colorGenericWhite));
    }
    // Navigation depends on both the icon and the view model, so either setter (0x4 or 0x10)
    // reapplies it with the current value of the other.
    if ((dirtyFlags & 0x34L) != 0) {
        ToolbarNavigationKt.setNavigation(this.toolbar, navigationType, viewModel, null, null);
    }
    // Runs after the subtitle is set on progressLayout so its views update in the same pass.
    executeBindingsOn(progressLayout);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    progressLayout.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id is cast to its setter's type and returns true; any other id returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.navigation == variableId) {
            setNavigation((NavigationIcon) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CheckoutViewModel) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
