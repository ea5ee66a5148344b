/*
 * Full-screen dialog for the settings web view that sends the back button to the fragment's
 * dismissScreen rather than the dialog's default cancel.
 */
package app.settings.webview

import android.app.Dialog
import android.content.Context
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment

class SettingsWebViewDialog(
    private val fragment: SettingsWebViewFragment,
    context: Context,
) : Dialog(context, R.style.AppTheme_Dialog_FullScreen_HorizontalTransition) {

    override fun onBackPressed() {
        fragment.dismissScreen()
    }
}
