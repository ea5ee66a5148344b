/*
 * A broadcast receiver that shows a download-completed snackbar on the fragment's root view
 * whenever the broadcast carries a download id.
 */
package app.webview

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.library2.DownloadStrings
import app.ui.showSnackbar
import com.selsanex.ui.fragments.shared.webview.WebViewFragment

class DownloadCompleteReceiver(private val fragment: WebViewFragment) : BroadcastReceiver() {
    override fun onReceive(widget: Context?, intent: Intent) {
        // The extra defaults to -1 when it is missing, so a broadcast without a download id is
        // ignored.
        intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                .takeIf { it != -1L }
                ?.run {
                    val msg = fragment.webViewModel.
                            getString(DownloadStrings.DOWNLOAD_COMPLETED.key)
                    // If the fragment's binding is null, no snackbar is shown.
                    fragment.binding?.root?.let { showSnackbar(it, msg, 0) }
                }
    }
}
