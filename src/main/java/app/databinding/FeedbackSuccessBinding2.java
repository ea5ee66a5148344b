/*
 * Fills a feedback-success screen (title, message and a done button) from a
 * FeedbackInputSuccessViewModel. setViewModel or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings then reads the view model's four holders once and writes their current
 * values into the views. The holders are read with getValue but never registered for observation,
 * so later changes to them appear only after another setViewModel or invalidateAll.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessViewModel;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class FeedbackSuccessBinding2 extends FeedbackSuccessBinding {

  /**
   * Maps the two guideline ids to slots 4 and 5 so mapBindings can find them; this class keeps no
   * field for either.
   */
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.startGuideline, 4);
    viewsWithIds.put(R.id.endGuideline, 5);
  }

  public FeedbackSuccessBinding2(DataBindingComponent bindingComponent, View root) {
    // Six slots cover the root, the three bound views and the two guidelines.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  private FeedbackSuccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialButton) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.doneButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setViewModel(FeedbackInputSuccessViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 marks a new view model and invalidateAll uses 0x2; executeBindings acts on either
      // one through the mask 0x3.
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
      this.dirtyFlags = 0L;
    }
    FeedbackInputSuccessViewModel viewModel = this.viewModel;
    long flag_0 = (dirtyFlags) & (0x3L);
    java.lang.String viewModelButtonTextGetValue = null;
    java.lang.String viewModelMessageTextGetValue;
    java.lang.String viewModelTitleTextGetValue;
    java.lang.Integer viewModelButtonColorGetValue;
    // A null view model leaves all four values null, so the texts clear and the tint falls back to
    // the unboxed default.
    if (flag_0 != 0 && viewModel != null) {
      viewModelButtonColorGetValue = (Integer) viewModel.buttonColor.getValue();
      viewModelMessageTextGetValue = (String) viewModel.messageText.getValue();
      viewModelTitleTextGetValue = (String) viewModel.titleText.getValue();
      viewModelButtonTextGetValue = (String) viewModel.buttonText.getValue();
    } else {
      viewModelMessageTextGetValue = null;
      viewModelTitleTextGetValue = null;
      viewModelButtonColorGetValue = null;
    }
    if (flag_0 != 0) {
      TextViewBindingAdapter.setText(this.doneButton, viewModelButtonTextGetValue);
      TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGetValue);
      TextViewBindingAdapter.setText(this.messageText, viewModelMessageTextGetValue);
      // setBackgroundTintList exists only from API 21, so older devices keep the button's own
      // background. safeUnbox turns a null color into 0 before ColorStateList.valueOf wraps it as
      // a single-color list.
      if (getBuildSdkInt() >= 21) {
        this.doneButton.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.safeUnbox(viewModelButtonColorGetValue)));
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
        // Only the viewModel variable is accepted; other ids return false, and a value of the
        // wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackInputSuccessViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
