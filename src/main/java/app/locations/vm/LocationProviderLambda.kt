package app.locations.vm

import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel
import app.library4.ReviewPrompter

/**
 * Builds a [ReviewPrompter] that hands location updates to [LocationCallback].
 */
internal class LocationProviderLambda(private val viewModel: LocationsViewModel) : Function0<ReviewPrompter> {

    /**
     * A new prompter is created on each call, each with its own callback bound to this view model.
     */
    override fun invoke(): ReviewPrompter =
        ReviewPrompter(viewModel.context, LocationCallback(viewModel))
}
