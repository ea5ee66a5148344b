/*
 * Binds the barcode scanner screen: a root RelativeLayout with a toolbar, a camera preview found
 * by id, and an included overlay binding that shows centered text. Setters record which inputs
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, writes only the affected views, then runs the overlay's own pending bindings. Bit
 * 0x1 marks a new view model and bit 0x2 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;

import app.navigation.NavigationIcon;
import com.selsanex.durhamcounty.BR;

public final class BarcodeScannerBinding2 extends BarcodeScannerBinding {
  public static final ViewDataBinding.IncludedLayouts SHARED_INCLUDES;

  public static final SparseIntArray SPARSE_VIEW_IDS;

  static {
    // Sized for the four binding slots; the overlay include sits inside slot 0 and its binding
    // lands in slot 2.
    SHARED_INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    SHARED_INCLUDES.setIncludes(0,
      new String[] {"barcode_scanner_overlay"},
      new int[] {2},
      new int[] {R.layout.barcode_scanner_overlay});
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(R.id.previewView, 3);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll call then narrows it to the
   * full-refresh bit 0x2.
   */
  public long mDirtyFlags = -1L;

  public final CenterTextBinding overlay;

  public BarcodeScannerBinding2(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, SHARED_INCLUDES, SPARSE_VIEW_IDS));
  }

  private BarcodeScannerBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (RelativeLayout) bindings[0]
      , (Toolbar) bindings[1]
      );
    this.layout.setTag(null);
    this.overlay = (CenterTextBinding) bindings[2];
    // Registers this binding as the container of the included overlay binding.
    if (this.overlay != null) {
      setContainedBinding(this.overlay);
    }
    this.toolbar.setTag(null);
    // Stores this binding on the root view under the library's dataBinding tag key so it can be
    // looked up from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    overlay.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (overlay.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(final BarcodeScannerViewModel viewModel) {
    this.viewModel = viewModel;
    // The bit is set under the lock, and requestRebind only schedules a pass, so several setter
    // calls made before that pass runs collapse into one executeBindings.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(84);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Snapshot and clear under the same lock the setters use, so a bit set during this pass is
    // kept for the next one instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BarcodeScannerViewModel viewModel = this.viewModel;
    String centerText = null;
    String title = null;

    // Example: after setViewModel alone the flags are 0x1, so this block and the next run but the
    // 0x2 block is skipped; after invalidateAll they are 0x2 and all three run. centerText and
    // title are read with getValue and not registered for observation, so a later change shows
    // only when another pass is triggered.
    if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    centerText = (String) viewModel.centerText.getValue();
                    title = (String) viewModel.title.getValue();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.overlay.setText(centerText);
        this.toolbar.setTitle(title);
        ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.CLOSE, viewModel, null, null);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
        ViewBindingAdaptersKt.setNavigationTint(this.toolbar, getColorFromResource(this.toolbar, R.color.colorGenericWhite));
    }
    // Runs the overlay's pending pass after setText so the new text reaches its views in this same
    // pass.
    executeBindingsOn(overlay);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included overlay follows the same lifecycle as this binding.
    overlay.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.viewModel; any other id is reported as not handled.
        if (BR.viewModel == variableId) {
            setViewModel((BarcodeScannerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
