/*
 * Concrete binding for a switch row that shows a SwitchFilter's title and on state in a Switch and
 * a TextView. setModel sets dirty bit 0x1 and invalidateAll sets full-refresh bit 0x2.
 * executeBindings snapshots and clears the bits and, when either is set, reads the model and
 * writes both views.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.filters.SwitchFilter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class SwitchRowBinding extends SwitchRowBindingBase {
  public long mDirtyFlags = -1L;

  public SwitchRowBinding(final DataBindingComponent bindingComponent, final View root) {
    // Three slots with no includes and no id-only views: root 0, description 1, switch 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private SwitchRowBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (Switch) bindings[2]
      , (TextView) bindings[1]
      );
    this.switchButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.descriptionText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setModel(final SwitchFilter model) {
    this.model = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change is handled; title and on state are read
    // from the model only during a pass.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SwitchFilter model = this.model;
    String modelTitle = null;
    boolean modelIsOn = false;

    // A null model leaves the title null and the switch unchecked.
    if ((dirtyFlags & 0x3L) != 0) {
        if (model != null) {
          modelTitle = model.getTitle();
          modelIsOn = model.isOn();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Only touches the switch when its checked state actually differs.
        CompoundButton button = this.switchButton;
        if (button.isChecked() != modelIsOn) {
          button.setChecked(modelIsOn);
        }
        TextViewBindingAdapter.setText(this.descriptionText, modelTitle);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((SwitchFilter) variable);
        } else {
            return false;
        }
        return true;
    }
}
