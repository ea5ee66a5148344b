package app.locations.vm

import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel

/**
 * Returns the branding of the library information from the app config,
 * or null when there is no library information yet.
 */
internal class BrandingLambda(private val viewModel: LocationsViewModel) : Function0<Any?> {

    /**
     * Null both when there is no library information and when its branding is null.
     */
    override fun invoke(): Any? =
        viewModel.appConfig.getCachedInfo()?.branding
}
