/*
 * Binds a header row holding a count badge and a title, drawn from a SectionHeader and two
 * strings. Each setter stores its value, marks one dirty bit (0x1, 0x2 or 0x4) and requests a
 * rebind, and invalidateAll sets 0x8. executeBindings snapshots and clears the bits, then updates
 * only the views whose inputs changed. The state drives the count, its visibility and the title;
 * the firstText field drives the tint of firstTextView; the secondText field drives the root's
 * content description.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filters.SectionHeader;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class ItemCountBinding extends DetailTextBinding {
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
   */
  public long dirtyFlags = -1;

  /**
   * The root ConstraintLayout from slot 0 of the mapped bindings, kept so its content description
   * can be set.
   */
  public final ConstraintLayout rootLayout;

  public ItemCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
    this.firstTextView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondTextView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setFirstText(@Nullable String firstText) {
    // Stores into the secondText field and marks 0x2, the bit executeBindings tests with mask 0xa
    // for the root's content description.
    this.secondText = firstText;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public final void setSecondText(@Nullable String secondText) {
    // Stores into the firstText field and marks 0x1, the bit tested with mask 0x9 for the tint of
    // firstTextView.
    this.firstText = secondText;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public final void setState(@Nullable SectionHeader state) {
    this.state = state;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String firstText = this.firstText;
    String secondTextString = this.secondText;
    SectionHeader state = this.state;
    String stateTitle = null;
    int stateCount = 0;
    boolean stateHasCount = false;
    // 0xc means a new state or a full invalidate. A null state leaves count 0 and title null. For
    // example, a total count of 3 shows text 3 and is visible, while a count of 0 sets text 0 but
    // hides it.
    if ((dirtyFlags & 0xcL) != 0) {
      if (state != null) {
        stateTitle = state.getTitle();
        stateCount = state.getTotalCount();
      }
      stateHasCount = stateCount > 0;
    }

    if ((dirtyFlags & 0x9L) != 0) {
      // A null firstText leaves the current tint as it is rather than clearing it.
      if (firstText != null) {
        ViewBindingAdaptersKt.setBackgroundTint(this.firstTextView, firstText);
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The text is set even when the count is hidden, so it is already correct once the count
      // turns positive.
      this.firstTextView.setText(String.valueOf(stateCount));
      ViewBindingAdaptersKt.setVisible(this.firstTextView, stateHasCount);
      TextViewBindingAdapter.setText(this.secondTextView, stateTitle);
    }
    if ((dirtyFlags & 0xaL) != 0 && getBuildSdkInt() >= 4) {
      this.rootLayout.setContentDescription(secondTextString);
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
      // A full invalidate sets only 0x8, which every mask in executeBindings includes, so every
      // view is rebound.
      dirtyFlags = 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes each known variable id to its setter; unknown ids return false and change
        // nothing.
        if (BR.firstText == variableId) {
            setFirstText((String) variable);
        } else if (BR.secondText == variableId) {
            setSecondText((String) variable);
        } else if (BR.state == variableId) {
            setState((SectionHeader) variable);
        } else {
            return false;
        }
        return true;
    }
}
