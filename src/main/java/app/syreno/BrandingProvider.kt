/*
 * Supplies the branding from the view model's stored library info, or null when nothing is stored.
 */
package app.syreno

import com.selsanex.ui.fragments.onboarding.syreno.SyreNoViewModel

class BrandingProvider(
    private val viewModel: SyreNoViewModel
) : () -> SyreNoBranding? {
    override fun invoke(): SyreNoBranding? {
        return viewModel.libraryInfoStore.get()?.branding
    }
}
