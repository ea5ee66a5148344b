/*
 * Abstract binding for the item_filter_switch layout, holding its Switch and description TextView
 * and the SwitchFilter model variable. SwitchRowBinding extends it: its setModel stores the model
 * and schedules a rebind that copies the title and on state into these views. The static helpers
 * inflate or bind that layout through the data binding library and cast the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.filters.SwitchFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class SwitchRowBindingBase extends ViewDataBinding {
  public SwitchRowBindingBase(final Object _bindingComponent, final View _root,
      final Switch switchButton, final TextView descriptionText) {
    super(_bindingComponent, _root, 0);
    this.switchButton = switchButton;
    this.descriptionText = descriptionText;
  }

  protected SwitchFilter model;

  public final Switch switchButton;

  public final TextView descriptionText;

  public abstract void setModel(SwitchFilter model);

    public static SwitchRowBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_filter_switch, root, attachToRoot);
    }

    public static SwitchRowBindingBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_filter_switch, null, false);
    }

    public static SwitchRowBindingBase bind(android.view.View view) {
        return (SwitchRowBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_filter_switch);
    }

    /**
     * With SwitchRowBinding, returns the model last passed to setModel, or null before any call.
     */
    public SwitchFilter getModel() {
        return model;
    }
}
