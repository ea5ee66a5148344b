package app.locations.vm

import app.search.AccountFeature
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel

/** Reads the [AccountFeature.CUSTOM_LOCATION_URL] setting from the feature flags. */
internal class CustomLocationUrlLambda(private val viewModel: LocationsViewModel) : Function0<Any?> {

    /**
     * Read on each call, so a changed flag value is picked up on the next invocation.
     */
    override fun invoke(): Any? =
        viewModel.featureFlags.isEnabled(AccountFeature.CUSTOM_LOCATION_URL)
}
