/*
 * Abstract binding for the item_option_row layout, exposing its radio button and label as final
 * fields and declaring no variables or setters. The static inflate and bind helpers resolve the
 * binding for that layout through the data binding library and cast it to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class RadioRowBindingBase extends ViewDataBinding {
  public RadioRowBindingBase(final Object _bindingComponent, final View _root,
      final RadioButton radioButton, final TextView label) {
    // No observable slots are reserved, matching the absence of variables.
    super(_bindingComponent, _root, 0);
    this.radioButton = radioButton;
    this.label = label;
  }

  public final RadioButton radioButton;

  public final TextView label;

    public static RadioRowBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_option_row, root, attachToRoot);
    }

    public static RadioRowBindingBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_option_row, null, false);
    }

    public static RadioRowBindingBase bind(android.view.View view) {
        return (RadioRowBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_option_row);
    }
}
