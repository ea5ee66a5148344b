package app.locations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.LocationsBindingBase
import app.location.LocationAdapter
import app.search.AccountFeature
import com.selsanex.core.datamodels.LocationData
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel

/**
 * A page of the locations tab: the shown locations in a list that is pulled down to load them
 * again. A row opens the location's detail.
 */
abstract class LocationsSwipeFragment : Fragment() {

    /**
     * This view model is shared with the activity, so every page shows the same locations and sees
     * a refresh made on another page.
     */
    val viewModel: LocationsViewModel by activityViewModels()

    /**
     * Set in onCreateView. Reading it earlier throws.
     */
    lateinit var binding: LocationsBindingBase

    /**
     * Set in onCreateView together with the binding.
     */
    lateinit var listAdapter: LocationAdapter

    /** The page's order of the locations. */
    abstract fun sort(locations: List<LocationData>): List<LocationData>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LocationsBindingBase.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // A tap opens the location's detail, with this fragment as the origin of the navigation.
        listAdapter = LocationAdapter(
            { location -> viewModel.goToLocation(location, this) },
            viewModel.isFeatureEnabled(AccountFeature.CUSTOM_LOCATION_URL)
        )
        // The layout must contain locationRecyclerView, or this throws.
        binding.root.findViewById<RecyclerView>(R.id.locationRecyclerView)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
        (binding.root as SwipeRefreshLayout).setOnRefreshListener { viewModel.refresh(true) }
        // The view model decorates its locations in place (distances, open state), so the list gets copies: the
        // next decoration then differs from what the rows show and rebinds them.
        viewModel.allLocationsData.observe(viewLifecycleOwner) { locations -> listAdapter.submitList(ArrayList(sort(locations.map { it.copy() }))) }
        // The root is the SwipeRefreshLayout cast above. Subclasses may place it inside a layout
        // of their own.
        return binding.root
    }
}
