/*
 * Builds the list adapter for the location detail screen from a fixed set of row factories. The
 * companion's createFactories makes one factory per row type and keys each by the class that
 * factory reports. It wires the contact and other-information factories to click handlers that
 * forward to the fragment's callback, and gives the events section the navigator and title.
 * LocationDetailItem holds the row models those factories display, and toOtherInformationItems
 * turns a branch section into such rows.
 */
package app.locationdetail

import android.content.Context
import android.text.SpannableString
import app.adapter2.ItemAdapter
import app.adapter2.ViewTypeDelegate
import app.dashboard.events.EventsLocationSectionAdapter
import app.adapter.ViewTypeDelegate as ItemDelegate
import app.location3.isNonBlank
import app.multitype.ItemFactory
import app.multitype.MultiTypeAdapter
import app.library.BranchSection
import app.library.DashboardData
import app.library.InformationItem
import app.library.OpenClosedState
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * Opens a link of the detail list (an event, all events at the location) in the app's web view.
 */
typealias LocationDetailNavigator = (link: NavigationFlow, titleKey: String, arguments: Arguments) -> Unit

/**
 * The factory map is built once, in the superclass call, from these arguments; a null title
 * reaches the events section as an empty string.
 */
class LocationDetailAdapter(
    val locationDetailViewModel: LocationDetailViewModel,
    val context: Context?,
    title: String?,
    navigator: LocationDetailNavigator?,
    listener: LocationDetailFragment.ItemClickCallback?,
) : MultiTypeAdapter(
    createFactories(
        locationDetailViewModel,
        title.orEmpty(),
        navigator,
        listener,
    ),
) {
    /**
     * A single-method interface, so a lambda can implement it; the two click handlers call it with
     * the tapped row model.
     */
    fun interface ItemClickListener {
        fun onItemClick(item: LocationDetailItem)
    }

    /**
     * Sealed, so the row types are exactly the subclasses declared here and a when over them needs
     * no else branch.
     */
    sealed class LocationDetailItem {
        data class Header(
            val title: String,
        ) : LocationDetailItem()

        /**
         * Availability is a SpannableString so it can carry styling spans; the preferred-location
         * and distance fields are nullable.
         */
        data class PlanVisitItems(
            val title: String,
            val name: String,
            val availabilityStatus: SpannableString,
            val preferredLocationText: String?,
            val isPreferredLocation: Boolean,
            val distance: String?,
            val distanceAccessibilityText: String?,
            val contentDescription: String?,
        ) : LocationDetailItem()

        data class TodayHoursItems(
            val name: String,
            val time: String,
            val specialDayTitle: String?,
            val specialDayTime: String?,
            val margin: Int?,
        ) : LocationDetailItem()

        data class HoursItems(
            val name: String,
            val time: String,
            val topMargin: Int?,
            val bottomMargin: Int?,
        ) : LocationDetailItem()

        data class NoteItems(
            val noteLabel: String,
            val note: String,
        ) : LocationDetailItem()

        data class ClosureItems(
            val name: String,
            val date: String,
            val status: OpenClosedState,
            val time: String?,
        ) : LocationDetailItem()

        /**
         * Contact info for the selected branch.
         */
        data class ContactItems(
            val label: String,
            val name: String,
            val url: String?,
        ) : LocationDetailItem()

        data class OtherInformationItems(
            val name: String,
            val isLink: Boolean,
            val url: String?,
        ) : LocationDetailItem()

        data class EventsItem(val dashboardDataModel: DashboardData) : LocationDetailItem()
    }

    companion object {
        /**
         * If two factories report the same itemClass, mapOf keeps only the later pair, so the
         * earlier factory is silently dropped.
         */
        private fun createFactories(
            locationDetailViewModel: LocationDetailViewModel,
            title: String,
            navigator: LocationDetailNavigator?,
            listener: LocationDetailFragment.ItemClickCallback?,
        ): Map<Class<*>, ItemFactory> {
            val viewTypeDelegate1: ItemFactory = ViewTypeDelegate(1)
            val itemDelegate3: ItemFactory = ItemDelegate(3)
            val viewTypeDelegate6: ItemFactory = ViewTypeDelegate(6)
            val itemAdapter4: ItemFactory = ItemAdapter(4)
            val viewTypeDelegate4: ItemFactory = ViewTypeDelegate(4)
            val viewTypeDelegate5: ItemFactory = ViewTypeDelegate(5)
            val itemDelegate2: ItemFactory = ItemDelegate(2)
            // Clicks reach the fragment only through these two handlers; with a null listener
            // their clicks do nothing, since each calls it with ?..
            val otherInformationAdapter: ItemFactory = ItemAdapter(OtherInformationClickHandler(listener), 3)
            val contactDelegate: ItemFactory = ViewTypeDelegate(ContactClickHandler(listener), 3)
            // A null navigator is replaced by a lambda that ignores its arguments, so event links
            // then do nothing instead of needing null checks.
            val eventsAdapter: ItemFactory = EventsLocationSectionAdapter(locationDetailViewModel, navigator ?: { _, _, _ -> }, title)

            // Each factory is registered under the item class it renders.
            return mapOf(
                viewTypeDelegate6.itemClass to viewTypeDelegate6,
                viewTypeDelegate1.itemClass to viewTypeDelegate1,
                itemDelegate3.itemClass to itemDelegate3,
                itemAdapter4.itemClass to itemAdapter4,
                viewTypeDelegate4.itemClass to viewTypeDelegate4,
                viewTypeDelegate5.itemClass to viewTypeDelegate5,
                itemDelegate2.itemClass to itemDelegate2,
                otherInformationAdapter.itemClass to otherInformationAdapter,
                contactDelegate.itemClass to contactDelegate,
                eventsAdapter.itemClass to eventsAdapter,
            )
        }

        /**
         * Maps the section's information entries to list items.
         */
        fun toOtherInformationItems(section: BranchSection): ArrayList<LocationDetailItem.OtherInformationItems> {
            // The cast is unchecked: a sectionData that is not a List fails here, while wrong
            // element types fail only when an element is read. An empty list yields an empty
            // result.
            return (section.sectionData as List<InformationItem>).map { informationItem ->
                val name = informationItem.title
                val isEnableCLick = informationItem.url.isNonBlank()
                // url is passed through unchanged even when isLink is false.
                val url = informationItem.url
                LocationDetailItem.OtherInformationItems(name = name, isLink = isEnableCLick, url = url)
            }.toCollection(arrayListOf())
        }
    }

    var position: Int = 0
}
