package app.webview;

/**
 * Injection entry point for the web view fragment. It takes no argument.
 */
public interface WebViewInjector {

    void inject();
}
