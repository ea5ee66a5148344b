/*
 * Declares the binding for the settings web view screen, exposing a WebView, a toolbar and the
 * binding of an included settings panel, plus a view model slot set through the abstract
 * setViewModel. The static inflate and bind helpers all target the fragment_settings_webview
 * layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class SettingsWebViewBinding extends ViewDataBinding {

   public static final int NONE;
   protected SettingsWebViewViewModel viewModel;
   /**
    * Nested binding for the included panel; its views are reached through it rather than through
    * fields here.
    */
   public final SettingsPanelBinding includedLayout;
   public final WebView webView;
   public final Toolbar toolbar;

   static {
      NONE = 0;
   }

   public SettingsWebViewBinding(Object bindingComponent, View root, SettingsPanelBinding includedLayout, WebView webView, Toolbar toolbar) {
      // Reserves five observable local field ids for the implementing subclass to register.
      super(bindingComponent, root, 5);
      this.includedLayout = includedLayout;
      this.webView = webView;
      this.toolbar = toolbar;
   }

   public abstract void setViewModel(SettingsWebViewViewModel viewModel);

    public static SettingsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings_webview, root, attachToRoot);
    }

    public static SettingsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root that is not attached to any parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings_webview, null, false);
    }

    public static SettingsWebViewBinding bind(android.view.View view) {
        // Expects the root of fragment_settings_webview; the found binding is cast to this type.
        return (SettingsWebViewBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_settings_webview);
    }

    public SettingsWebViewViewModel getViewModel() {
        return viewModel;
    }
}
