package app.locations.vm

import android.location.Location
import app.location3.AppHelpers
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel
import prompts.ReviewPrompter

/**
 * Receives location updates from [ReviewPrompter]: stops the updates and
 * updates distances on all locations (when available), and stores the
 * user's location regardless.
 */
internal class LocationCallback(private val viewModel: LocationsViewModel) : Function1<Location?, Unit> {

    override fun invoke(location: Location?) {
        // Only a non-null fix stops updates and recomputes distances; a null fix leaves both
        // alone.
        location?.let {
            viewModel.reviewPrompt.value.stopUpdates()
            // The current list is posted back after its distances are updated in place; a null
            // list is posted back as null.
            viewModel.allLocations.j(
                viewModel.allLocations.d()?.also { value ->
                    AppHelpers.updateDistances(
                        locations = value,
                        mapCenter = it,
                        locale = viewModel.locale,
                        context = viewModel
                    )
                }
            )
        }
        // Runs for null too, so observers also learn that no location is available.
        viewModel.userLocation.j(location)
    }
}
