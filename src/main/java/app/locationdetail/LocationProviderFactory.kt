/*
 * Builds a fresh ReviewPrompter on each call, giving it the view model's context and a
 * LocationUpdateHandler bound to that same view model.
 */
package app.locationdetail

import app.library4.ReviewPrompter
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel

internal class LocationProviderFactory(
    val viewModel: LocationDetailViewModel
) : () -> ReviewPrompter {

    override fun invoke(): ReviewPrompter {
        return ReviewPrompter(viewModel.context, LocationUpdateHandler(viewModel))
    }
}
