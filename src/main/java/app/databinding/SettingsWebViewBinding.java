package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewViewModel;

/**
 * Base for the settings web view layout binding; the layout is bound by filling in the view model.
 */
public abstract class SettingsWebViewBinding extends ViewDataBinding {

   public static final int NONE;
   public SettingsWebViewViewModel viewModel;
   public final SettingsPanelBinding includedLayout;
   public final WebView webView;
   public final Toolbar toolbar;

   static {
      NONE = 0;
   }

   public SettingsWebViewBinding(Object bindingComponent, View root, SettingsPanelBinding includedLayout, WebView webView, Toolbar toolbar) {
      // Five local observable slots are reserved for this binding, more than the other bases here,
      // which pass zero.
      super(bindingComponent, root, 5);
      this.includedLayout = includedLayout;
      this.webView = webView;
      this.toolbar = toolbar;
   }

   /**
    * Implemented per layout; each implementation decides which dirty bit marks the view model
    * change.
    */
   public abstract void setViewModel(SettingsWebViewViewModel viewModel);
}
