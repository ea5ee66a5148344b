/*
 * Describes where a tapped row leads; the only variant opens a web view with fragment arguments,
 * and its equality and hash go through those arguments, so actions with equal arguments compare
 * equal.
 */
package app.borrowing.ui

import app.webview.WebViewFragmentArgs

sealed class NavAction {

    class WebViewNavAction(val navArgs: WebViewFragmentArgs) : NavAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (javaClass != other?.javaClass) {
                return false
            }
            val that = other as WebViewNavAction
            if (this.navArgs != that.navArgs) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return this.navArgs.hashCode()
        }

        override fun toString(): String {
            val sb = StringBuilder("WebView(")
            sb.append("navArgs=").append(this.navArgs)
            sb.append(")")
            return sb.toString()
        }
    }
}
