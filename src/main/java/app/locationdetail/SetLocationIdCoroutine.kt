package app.locationdetail

import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by [LocationDetailViewModel.setLocationId]: loads the location with the given id.
 */
fun setLocationIdBlock(
    viewModel: LocationDetailViewModel,
    locationId: String,
): suspend CoroutineScope.() -> Unit = {
    viewModel.loadLocation(locationId)
}
