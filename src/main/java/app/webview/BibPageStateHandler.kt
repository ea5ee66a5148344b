/*
 * Sets the web view model's page title from a boolean: true uses the BIB_ABOUT_THIS_TITLE string,
 * and false uses the title key the fragment was opened with.
 */
package app.webview

import app.library2.BibliographicStrings
import com.selsanex.ui.fragments.shared.webview.WebViewFragment

class BibPageStateHandler(private val fragment: WebViewFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val titleKey = if (it) BibliographicStrings.BIB_ABOUT_THIS_TITLE.key
                else fragment.args.titleKey
        fragment.webViewModel.run {
            pageTitle.setValue(getString(titleKey))
        }
    }
}
