package app.locationsmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import app.library4.LocationPermissionRequester
import app.locations.LocationsSwipeFragment
import app.ui.hasLocationPermission
import app.ui.isLocationAvailable
import com.selsanex.core.datamodels.LocationData
import maps.MarkerMapView

/**
 * The locations on a map, and below it in a list ordered by their distance from the device (A–Z
 * while the device's position is unknown; the page asks for the location permission). A marker opens the
 * location's detail.
 */
class LocationsMapFragment : LocationsSwipeFragment() {

    /** Once the user allows it, the device's position gives the distances this page orders by. */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // Position updates start only once the device can give a position. Until then the list
        // stays A–Z.
        if (requireContext().isLocationAvailable) viewModel.reviewPrompt.startUpdates()
    }

    /**
     * Nothing is done with this result. The launcher exists only so the permission requester can
     * use it.
     */
    private val resolutionLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    /**
     * Sorting by distance after A–Z keeps locations at an equal distance in A–Z order.
     */
    override fun sort(locations: List<LocationData>): List<LocationData> =
        locations.sortedWith(LocationData.alphabeticalComparator).sortedWith(LocationData.distanceComparator)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class builds the list, its refresh handling and its observer. The list becomes
        // the lower part of this page.
        val list = super.onCreateView(inflater, container, savedInstanceState)
        // The permission is requested only while it is missing.
        if (!requireContext().hasLocationPermission) LocationPermissionRequester(permissionLauncher, resolutionLauncher).requestPermission()
        val map = MarkerMapView(requireContext())
        // The tag holds the LocationData set for the marker below.
        map.onMarkerClick = { marker -> viewModel.goToLocation(marker.tag as LocationData, this) }
        viewModel.allLocationsData.observe(viewLifecycleOwner) { locations ->
            map.markers = locations.mapNotNull { location ->
                val centre = location.mapLocation?.centrePoint
                // A location without both coordinates gets no marker but still appears in the
                // list.
                if (centre?.lat != null && centre.lng != null) {
                    MarkerMapView.Marker(centre.lat, centre.lng, location.name.orEmpty(), location)
                } else {
                    null
                }
            }
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // The map takes one third of the screen height. The list, with height 0 and weight 1,
            // fills the rest.
            addView(map, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels / 3))
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }
}
