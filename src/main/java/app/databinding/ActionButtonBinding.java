/*
 * Exposes one MaterialButton from the confirm-button container layout and declares the variables
 * that layout binds: text, icon and color resource ids, enabled state and a click style. A
 * concrete subclass supplies the abstract setters, while this class keeps the protected fields and
 * returns them through plain getters. The static inflate and bind helpers go through the data
 * binding library, which returns the layout's concrete binding typed as this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.callback.BindingClickListener;

public abstract class ActionButtonBinding extends ViewDataBinding {
  @SuppressWarnings("Nullable")
  public final MaterialButton button;
  /**
   * Bound variables start null, and each getter below returns its field as it stands, null
   * included.
   */
  protected String text;
  protected Integer iconRes;
  protected Integer colorRes;
  protected Boolean enabled;
  protected View.OnClickListener clickListener;

  public ActionButtonBinding(@NonNull Object bindingComponent, @NonNull View root,
      @NonNull MaterialButton button) {
    // The zero passed to the library is the count of observed local fields, so this binding
    // watches no observable field.
    super(bindingComponent, root, 0);
    this.button = button;
  }

  public abstract void setText(@Nullable String text);
  public abstract void setIconRes(@Nullable Integer iconRes);
  public abstract void setColorRes(@Nullable Integer colorRes);
  public abstract void setEnabled(@Nullable Boolean enabled);
  public abstract void setStyle(@Nullable BindingClickListener style);

    public static ActionButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.custom_screen_confirm_button_container, root, attachToRoot);
    }

    public static ActionButtonBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.custom_screen_confirm_button_container, null, false);
    }

    public static ActionButtonBinding bind(android.view.View view) {
        // The view must be the root of this layout; the null first argument means no binding
        // component is supplied.
        return (ActionButtonBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.custom_screen_confirm_button_container);
    }

    public String getText() {
        return text;
    }

    public Integer getIconRes() {
        return iconRes;
    }

    public Integer getColorRes() {
        return colorRes;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
