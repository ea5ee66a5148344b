/*
 * Shows or hides a FrameLayout holding a progress bar, and announces a title for accessibility
 * while it is visible. setTitle marks bit 0x1, setVisible marks 0x2, and invalidateAll sets 0x4.
 * executeBindings clears the bits and acts on them: visibility changes only on a visibility change
 * or a full invalidate, while any change can trigger the announcement.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import app.ui.ViewHelperKt;
import com.selsanex.durhamcounty.BR;

public final class ProgressFrameBinding extends SettingsPanelBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 receives the progress bar by its id, although it has no binding.
    sViewsWithIds.put(R.id.progressBar, 1);
  }

  public long dirtyFlags = -1;

  public ProgressFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ProgressFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[0]);
    // type check only; the progress bar is not bound
    ProgressBar progressBar = (ProgressBar) bindings[1];
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setVisible(@Nullable Boolean visible) {
    this.visible = visible;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public final void setTitle(@Nullable String title) {
    this.title = title;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String title = this.title;
    Boolean visible = this.visible;
    // False unless 0x2 or 0x4 is set, in which case safeUnbox turns a null visible into false. For
    // example, flags 0x1 alone give false here, but the value goes unused because the next block
    // needs 0x6.
    boolean visibleBool = ((dirtyFlags & 0x7L) != 0) ? (((dirtyFlags & 0x6L) != 0) ? (ViewDataBinding.safeUnbox(visible)) : false) : false;

    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingAdaptersKt.setVisible(this.container, visibleBool);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Any of the three bits can trigger this. For example, setTitle with visible already TRUE
      // and a non-null title announces again without touching visibility, while a null or FALSE
      // visible never announces.
      if (Boolean.TRUE.equals(visible) && title != null) {
        ViewHelperKt.announceForAccessibility(this.container, title);
      }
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
      // Sets only 0x4, which both masks include, so the first pass applies visibility and may
      // announce.
      dirtyFlags = 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches the visible and title ids to their setters; other ids return false.
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
