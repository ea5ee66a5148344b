/*
 * Abstract base for the login screen's binding. It holds the ten views of the login layout as
 * final fields, plus a LoginViewModel slot, and offers static helpers that inflate or bind that
 * layout through DataBindingUtil. A concrete subclass supplies setViewModel and the update pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsanex.durhamcounty.R;

import com.selsanex.ui.fragments.onboarding.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LoginBinding extends ViewDataBinding {

  public static final int UNSET_ID = 0;

  /**
   * getViewModel returns whatever this field holds, which is null until something assigns it.
   */
  protected LoginViewModel mViewModel;

  public final ImageButton backButton;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final ConstraintLayout rootLayout;

  public final MaterialButton tertiaryButton;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final Toolbar toolbar;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public LoginBinding(Object _bindingComponent, View _root, ImageButton backButton,
      MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout rootLayout,
      MaterialButton tertiaryButton, TextInputEditText emailInput, TextInputLayout emailLayout,
      Toolbar toolbar, TextInputEditText passwordInput, TextInputLayout passwordLayout) {
    // The third argument reserves one local slot for observed values in the ViewDataBinding
    // superclass.
    super(_bindingComponent, _root, 1);
    this.backButton = backButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
    this.tertiaryButton = tertiaryButton;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.toolbar = toolbar;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the login layout into the given parent; with attachToRoot false, the parent only
   * supplies the layout parameters.
   */
  public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot);
  }

    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root view gets no layout parameters from a
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login, null, false);
    }

    public static LoginBinding bind(android.view.View view) {
        // Binds an existing, already inflated login view without a binding component; the cast
        // expects the view to come from that layout.
        return (LoginBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_login);
    }
}
