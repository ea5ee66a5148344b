/*
 * Handles a location result for the detail screen. A non-null fix stops further updates and
 * recomputes distances for the view model's single location, using its locale or the device
 * default.
 */
package app.locationdetail

import android.location.Location
import app.location3.updateDistances
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel
import java.util.Locale

internal class LocationUpdateHandler(
    val viewModel: LocationDetailViewModel
) : (Location?) -> Unit {

    override fun invoke(location: Location?) {
        location?.apply {
            viewModel.locationProviderFactory.stopUpdates()
            viewModel.location?.let { listOf(it) }
                ?.updateDistances(
                    this,
                    viewModel.locale ?: Locale.getDefault(), viewModel
                )
        }
        // This also runs for null, so observers receive null when no fix came. Setting value
        // directly requires the main thread.
        viewModel.locationLiveData.value = location
    }

}
