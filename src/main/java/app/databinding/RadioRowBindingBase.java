package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a radio row binding; it holds only view references and exposes no variable setter.
 */
public abstract class RadioRowBindingBase extends ViewDataBinding {
  public RadioRowBindingBase(final Object _bindingComponent, final View _root,
      final RadioButton radioButton, final TextView label) {
    // Zero observable fields, so nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.radioButton = radioButton;
    this.label = label;
  }

  public final RadioButton radioButton;

  public final TextView label;
}
