package app.webview;

import com.selsanex.ui.fragments.shared.webview.WebViewFragment;

/**
 * Injection entry point for the web view fragment. It takes the fragment.
 */
public interface WebViewInjector {

    void inject(WebViewFragment fragment);
}
