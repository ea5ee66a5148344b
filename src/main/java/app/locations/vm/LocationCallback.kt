package app.locations.vm

import android.location.Location
import app.location3.AppHelpers
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel
import app.library4.ReviewPrompter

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
            viewModel.reviewPrompt.stopUpdates()
            // The current list is posted back after its distances are updated in place; a null
            // list is posted back as null.
            viewModel.allLocations.setValue(
                viewModel.allLocations.value?.also { value ->
                    AppHelpers.updateDistances(
                        value,
                        it,
                        viewModel.locale,
                        viewModel
                    )
                }
            )
        }
        // Runs for null too, so observers also learn that no location is available.
        viewModel.userLocation.setValue(location)
    }
}
