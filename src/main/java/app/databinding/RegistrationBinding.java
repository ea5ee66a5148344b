/*
 * Abstract data-binding holder for the registration screen layout. It exposes the toolbar, the web
 * view and a view-model slot. Its static helpers inflate or bind that layout through
 * DataBindingUtil and ViewDataBinding, which create the concrete subclass that implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.activities.registration.RegistrationViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class RegistrationBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  // views
  public
  final Toolbar toolbar;
  public
  final WebView webView;

  // variables
  public
  RegistrationViewModel viewModel;

  public RegistrationBinding(Object _bindingComponent, View _root, Toolbar toolbar, WebView
      webView) {
    // The 2 passed here is the local observable field count, which reserves two registration slots
    // for change tracking in the concrete subclass.
    super(_bindingComponent, _root, 2);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(RegistrationViewModel viewModel);

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent.
   */
  public static RegistrationBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.activity_registration, null, false);
  }

    public static RegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_registration, root, attachToRoot);
    }

    /**
     * Passes no binding component, and the cast assumes the view came from the registration
     * layout.
     */
    public static RegistrationBinding bind(android.view.View view) {
        return (RegistrationBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.activity_registration);
    }
}
