/*
 * Shows the locations tab from the activity-scoped LocationsViewModel. Each detail state chooses
 * what is shown. Unselected builds a two-page pager, A–Z list and map, with tabs. Detail puts a
 * LocationDetailFragment into its own container. The filter button is rebound on every filter
 * count change. An empty loading state is announced for accessibility.
 */
package com.selsanex.ui.fragments.mainfragments.locations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.LocationsBinding
import app.library2.CommonStrings
import app.library2.LocationStrings
import app.library4.ShimmerState
import app.locations.LocationListFragment
import app.locations.vm.FiltersDialogLambda
import app.locationsmap.LocationsMapFragment
import app.ui.ColorParser
import app.ui.ViewStateUtils
import app.ui.announceForAccessibility
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The locations tab: the library's locations in two pages (A–Z, and by distance with the map),
 * the filter button, or the detail of the location itself when the library has only one.
 */
@AndroidEntryPoint(Fragment::class)
class LocationsFragment : Hilt_LocationsFragment() {

    /**
     * Scoped to the activity, so the state outlives this fragment's view.
     */
    val viewModel: LocationsViewModel by activityViewModels()

    lateinit var binding: LocationsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LocationsBinding.inflate(inflater, container, false)
        // Lets the layout's bindings follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each emission reports render stage 2 before it acts.
        viewModel.detailStateData.observe(viewLifecycleOwner) { state ->
            viewModel.trackLocationRender(2)
            when (state) {
                is LocationsViewModel.DetailState.Unselected -> showPages()
                is LocationsViewModel.DetailState.Detail -> childFragmentManager.beginTransaction()
                    .replace(
                        R.id.singleLocationDetailFragment,
                        LocationDetailFragment().apply { arguments = bundleOf("locationData" to state.locationData) }
                    )
                    .commit()
            }
        }
        // Rebinds the button on every count change, passing the view model, the parsed brand color
        // (null when missing or unparsable) and the handler that opens the filters dialog.
        viewModel.filterCount.observe(viewLifecycleOwner) { filterCount ->
            ViewStateUtils.bindFilterButton(
                view.findViewById<MaterialButton>(R.id.filterButton)!!,
                filterCount,
                CommonStrings.FILTER.key,
                LocationStrings.FILTER_BUTTON_ACCESSIBILITY_LABEL.key,
                viewModel,
                viewModel.brandColor?.let { ColorParser.parseColorOrNull(it) },
                FiltersDialogLambda(this)
            )
        }
        // Only EmptyViewState announces; other states stay silent.
        viewModel.mappedLocationsState.observe(viewLifecycleOwner) { state ->
            if (state is ShimmerState.EmptyViewState) {
                // Nothing is announced when the label is null.
                viewModel.loadingAccessibilityLabel?.let { announceForAccessibility(binding.root, it) }
            }
        }
    }

    /**
     * Sets up the pager and its tabs once; later loads only change the pages' lists.
     */
    private fun showPages() {
        val pager = requireView().findViewById<ViewPager2>(R.id.locationViewPager)!!
        // Repeated Unselected emissions return here, so the pages and their state are not rebuilt.
        if (pager.adapter != null) return
        pager.adapter = ViewPagerAdapter()
        // The mediator asks for each tab's text when it is attached: position 0 gets the A–Z
        // strings and any other position the distance strings.
        TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.tabLayout)!!, pager) { tab, position ->
            val (title, description) = if (position == 0) {
                LocationStrings.A_Z to LocationStrings.A_Z_ACCESSIBILITY_LABEL
            } else {
                LocationStrings.DISTANCE to LocationStrings.DISTANCE_ACCESSIBILITY_LABEL
            }
            tab.text = viewModel.getString(title.key)
            tab.contentDescription = viewModel.getString(description.key)
        }.attach()
    }

    /**
     * The pages: the locations A–Z (preferred first), and by distance under the map.
     */
    inner class ViewPagerAdapter : FragmentStateAdapter(this) {
        /**
         * Fixed at two, matching the two branches of createFragment and of the tab titles.
         */
        override fun getItemCount(): Int = 2

        /**
         * Position 0 is the list; every other position is the map.
         */
        override fun createFragment(position: Int): Fragment =
            if (position == 0) LocationListFragment() else LocationsMapFragment()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
