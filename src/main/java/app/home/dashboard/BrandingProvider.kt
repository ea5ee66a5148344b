/*
 * Supplies, as a no-argument function, the branding from the view model's events settings, or null
 * when there are no settings.
 */
package app.home.dashboard

import app.library.Branding
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel

/**
 * Provider for home screen branding.
 */
class BrandingProvider(
    private val viewModel: HomeViewModel,
) : () -> Branding? {
    override operator fun invoke(): Branding? = viewModel.eventsSettingsProvider.get()?.branding
}
