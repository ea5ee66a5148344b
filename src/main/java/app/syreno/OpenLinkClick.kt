/*
 * Handles the visit-website tap. It clears the fragment's loading flag, then opens the current
 * website URL through the activity, skipping the open when the URL is null.
 */
package app.syreno

import android.view.View
import app.ui.openUrl
import com.selsanex.ui.fragments.onboarding.syreno.SyreNoFragment

class OpenLinkClick(private val fragment: SyreNoFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.loading = false
        fragment.viewModel.visitWebsiteUrl.value?.let { url -> fragment.requireActivity().openUrl(url) }
    }
}
