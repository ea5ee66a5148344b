/*
 * Abstract binding for the fragment_web_view layout, exposing a WebView, a toolbar and an included
 * SettingsPanelBinding held as progressBinding. A subclass implements setViewModel, and
 * getViewModel returns the protected field. The static helpers inflate or bind that layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.shared.webview.WebViewViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class WebViewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final WebView webView;
    public final SettingsPanelBinding progressBinding;
    public final Toolbar toolbar;
    protected WebViewViewModel viewModel;

    /**
     * The included binding comes first, then the web view and the toolbar, which differs from the
     * order the fields are declared in.
     */
    public WebViewBinding(Object component, View view, SettingsPanelBinding progressBinding, WebView webView, Toolbar toolbar) {
        // 5 sizes the superclass's table of local observed fields that the subclass may register.
        super(component, view, 5);
        this.progressBinding = progressBinding;
        this.webView = webView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(WebViewViewModel viewModel);

    /**
     * With attachToRoot false, the view takes root's layout params without being added to root.
     */
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so the layout params on the XML root are not applied.
     */
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, null, false);
    }

    /**
     * Wraps an existing view with the default binding component.
     */
    public static WebViewBinding bind(android.view.View view) {
        return (WebViewBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_web_view);
    }

    /**
     * Null until the subclass's setViewModel assigns the field.
     */
    public WebViewViewModel getViewModel() {
        return viewModel;
    }
}
