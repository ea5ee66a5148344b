/*
 * Binds one CheckBoxFilter to a row with a title, a subtitle, a check box and a radio button, and
 * shows only one of the two buttons depending on the filter's isRadioButton. Setting the item or
 * calling invalidateAll sets a bit in dirtyFlags and requests a rebind. The scheduled
 * executeBindings then reads every filter property and writes it into the views. Bit 0x1 stands
 * for the item and 0x2 for a full refresh, and both lead to the same single update pass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.filters.CheckBoxFilter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class ChoiceItemBinding extends OptionItemBinding {

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x2, so the first pass runs
   * even if no item is ever set. It is read and written only under the lock on this object.
   */
  public long dirtyFlags = -1L;

  public ChoiceItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated layout and returns an array of 5 slots, and the private
    // constructor picks its views from that array by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ChoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CheckBox) bindings[3]
        , (TextView) bindings[2]
        , (RadioButton) bindings[4]
        , (TextView) bindings[1]
        );
    // Clearing these tags removes the markers that mapBindings used to locate the views.
    this.checkBox.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.subtitle.setTag(null);
    this.radioButton.setTag(null);
    this.title.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Forces a full first pass, so the views show the null-item defaults before any item arrives.
    invalidateAll();
  }

  @Override
  public final void setChoiceItem(CheckBoxFilter choiceItem) {
    this.choiceItem = choiceItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    // requestRebind schedules executeBindings instead of updating the views now, so several setter
    // calls in a row end in one pass.
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxChoiceItemBooleanTrue = false;
    java.lang.Integer choiceItemCheckedTint = null;
    java.lang.String choiceItemTitle = null;
    boolean choiceItemIsEnabled = false;
    java.lang.String choiceItemSubtitle = null;
    boolean choiceItemIsPreferred = false;
    java.lang.Integer choiceItemUncheckedTint = null;
    CheckBoxFilter choiceItem = this.choiceItem;
    boolean choiceItemIsChecked = false;
    boolean choiceItemIsRadioButton = false;
    long flag_0 = 0L;

    flag_0 = (dirtyFlags) & (0x3L);
    if (flag_0 != 0) {
      // With a null item the defaults above stay: both texts null, nothing checked or enabled, no
      // tints, and isRadioButton false.
      if(choiceItem != null) {
        // read choiceItem.isEnabled
        choiceItemIsEnabled = choiceItem.isEnabled();
        // read choiceItem.subtitle
        choiceItemSubtitle = choiceItem.getSubtitle();
        // read choiceItem.checkedTint
        choiceItemCheckedTint = choiceItem.getCheckedTint();
        // read choiceItem.uncheckedTint
        choiceItemUncheckedTint = choiceItem.getUncheckedTint();
        // read choiceItem.isRadioButton
        choiceItemIsRadioButton = choiceItem.isRadioButton();
        // read choiceItem.isChecked
        choiceItemIsChecked = choiceItem.isChecked();
        // read choiceItem.title
        choiceItemTitle = choiceItem.getTitle();
        // read choiceItem.isPreferred
        choiceItemIsPreferred = choiceItem.isPreferred();
      }

      {
        // The check box is shown exactly when the radio button is hidden; for a null item this is
        // true, so the check box shows.
        androidxDatabindingViewDataBindingSafeUnboxChoiceItemBooleanTrue = !choiceItemIsRadioButton;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt.setVisible(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxChoiceItemBooleanTrue);
      // Writes the checked state only when it differs from what the button already shows; the
      // radio button below follows the same rule.
      if (this.checkBox.isChecked() != choiceItemIsChecked) {
        this.checkBox.setChecked(choiceItemIsChecked);
      }
      this.checkBox.setEnabled(choiceItemIsEnabled);
      // Both buttons get the same pair of checked and unchecked tints, and either tint may be
      // null.
      com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt.setButtonTint(this.checkBox, choiceItemCheckedTint, choiceItemUncheckedTint);
      TextViewBindingAdapter.setText(this.subtitle, choiceItemSubtitle);
      // The subtitle's visibility follows isPreferred, not whether any subtitle text exists.
      com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt.setVisible(this.subtitle, choiceItemIsPreferred);
      com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt.setVisible(this.radioButton, choiceItemIsRadioButton);
      if (this.radioButton.isChecked() != choiceItemIsChecked) {
        this.radioButton.setChecked(choiceItemIsChecked);
      }
      this.radioButton.setEnabled(choiceItemIsEnabled);
      com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt.setButtonTint(this.radioButton, choiceItemCheckedTint, choiceItemUncheckedTint);
      TextViewBindingAdapter.setText(this.title, choiceItemTitle);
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
        // Only the choiceItem variable is accepted. Any other id returns false, and a value of the
        // wrong type fails the cast with a ClassCastException.
        if (BR.choiceItem == variableId) {
            setChoiceItem((CheckBoxFilter) variable);
        } else {
            return false;
        }
        return true;
    }
}
