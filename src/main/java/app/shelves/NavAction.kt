/*
 * Sealed navigation targets; its one subtype opens a web view with given args.
 */
package app.shelves

import app.webview.WebViewFragmentArgs

sealed class NavAction {
   data class WebViewAction(val navArgs: WebViewFragmentArgs) : NavAction()
}
