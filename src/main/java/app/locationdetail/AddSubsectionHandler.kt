/*
 * Inserts a new subsection into the location detail list when dashboard data arrives. It copies
 * the adapter's current list and adds three rows at the adapter's position. It then submits the
 * copy so the list diffs and animates. Nothing happens when the data is null or the adapter is not
 * a LocationDetailAdapter.
 */
package app.locationdetail

import app.filters.SectionDividerItem
import app.library.DashboardData
import app.locationdetail.LocationDetailAdapter.LocationDetailItem
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment

internal class AddSubsectionHandler(val fragment: LocationDetailFragment) : (DashboardData?) -> Unit {

    override fun invoke(dashboardData: DashboardData?) {
        dashboardData?.let { data ->
            fragment.binding.mMainContentBinding.recyclerView.adapter?.let {
                if (it is LocationDetailAdapter) {
                    // Works on a mutable copy, because submitting the same list instance again
                    // would not be diffed.
                    it.currentList.toMutableList<Any>()
                        .apply {
                            // The position must lie within 0..size. For example, position 2 in a
                            // 5-row list puts the header at 2, the events at 3 and the divider at
                            // 4.
                            add(it.position, LocationDetailItem.Header(data.subsection ?: ""))
                            add(it.position + 1, LocationDetailItem.EventsItem(data))
                            add(it.position + 2, SectionDividerItem)
                        }
                        .let(it::submitList)
                }
            }
        }
    }
}
