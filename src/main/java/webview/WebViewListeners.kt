package webview

// The web view screen's page listeners (app.webview), under the names WebViewFragment gives them;
// app.ui.setUpWebView says where each one is called.

/** Page loads: progress and the web render trace. */
typealias WebPageClient = app.webview.PageLoadStateListener

/** A link the web view can't show (a file): downloaded into Downloads. */
typealias WebViewDownloadListener = app.webview.DownloadResourceHandler

/** A link to an interlibrary loan page of the library's CMS site: back out of the page. */
typealias WebViewCloseListener = app.webview.DismissListener

/** A title page opened from a link: the "About this title" title. */
typealias WebViewTitleListener = app.webview.BibPageStateHandler

/** A page of the catalogue (title, shared list, event) starting: the share item shows. */
typealias WebViewLoginListener = app.webview.ShareMenuStateListener

/** A plain-http link: opened in the browser. */
typealias WebViewCardListener = app.webview.UnsecurePageHandler

/** Download finished: a snackbar. */
typealias DownloadReceiver = app.webview.DownloadCompleteReceiver
