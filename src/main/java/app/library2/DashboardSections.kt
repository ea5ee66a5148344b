/*
 * Builds the ordered list of home dashboard sections from a DashboardDataModel and resolves titles
 * and labels through the StringResolver. build fills four fixed slots in turn: new items per
 * format from explore, an on-order search shortcut, events, and staff lists. It then drops the
 * empty slots, so the remaining sections keep their order. Item IDs in each part are looked up in
 * dashboardDataModel.entities, and IDs with no matching entity are skipped. The three constructor
 * properties are mutable and are read on every build call, so changing them changes the next
 * result.
 */
package app.library2

import app.library.DashboardData
import app.library.DashboardDataModel
import app.library.DashboardSearchAction
import app.library.DashboardSection
import app.library.DashboardSectionType
import app.library.EmptyStateData
import app.library.EventsFilterDataModel
import app.library.EventsFilterPreferences
import app.library.hasMore
import app.library2.HomeStringKey.AUDIO_BOOKS
import app.library2.HomeStringKey.BOOKS
import app.library2.HomeStringKey.EMPTY_EVENTS_MESSAGE
import app.library2.HomeStringKey.EMPTY_EVENTS_TITLE
import app.library2.HomeStringKey.EVENTS
import app.library2.HomeStringKey.MOVIES_TV
import app.library2.HomeStringKey.NEW_AT_LIBRARY
import app.library2.HomeStringKey.ONLINE_EVENT
import app.library2.HomeStringKey.ON_ORDER_PAGE_TITLE
import app.library2.HomeStringKey.STAFF_LISTS
import app.library2.HomeStringKey.VIEW_ALL_NEW_CONTENT_PAGE_TITLE
import app.search.StringResolver
import app.text.getFormattedString as getLocalizedString
import com.selsanex.core.datamodels.SearchFilterFieldPreference
import com.selsanex.core.datamodels.SearchFilterPreferences
import com.selsanex.core.datamodels.requestmodel.SearchRequest

class DashboardSections(
    var dashboardDataModel: DashboardDataModel,
    var stringsDataSource: StringResolver,
    var filters: EventsFilterPreferences?
) {

    /**
     * The sections with the events section kept even when empty when events are included.
     */
    fun buildSections(includeEvents: Boolean): ArrayList<DashboardSection> = build(includeEvents)

    /**
     * hasSettings only affects events: when true, an events section with an empty state is kept
     * even if no event resolves, and when false that section is left out. The on-order slot is
     * always filled, so the result is never empty.
     */
    fun build(hasSettings: Boolean): ArrayList<DashboardSection> {
        // Slot order fixes the display order: 0 new items, 1 on order, 2 events, 3 staff lists.
        // Null slots are removed at the end.
        val sections = arrayOfNulls<DashboardSection>(4)
        
        // New at library
        var section1: DashboardSection? = null
        val explore = dashboardDataModel.explore
        if (explore != null) {
            // A format pair is dropped when its result entity is null, and a row is dropped when
            // none of its result IDs resolves to a bib. For example, a format with results [1, 2]
            // where only 2 exists in entities.bibs gives a one-item row.
            val bibData = arrayOf(
                Pair(BOOKS, explore.books),
                Pair(AUDIO_BOOKS, explore.audiobooks),
                Pair(MOVIES_TV, explore.movies)
            ).mapNotNull { (labelKey, resultEntity) ->
                resultEntity?.let { Pair(labelKey.key, it) }
            }.mapNotNull { (key, resultEntity) ->
                val getId = resultEntity.results?.mapNotNull { resultId ->
                    dashboardDataModel.entities?.bibs?.get(resultId)?.mapToData()
                }
                if (getId != null && getId.isNotEmpty()) {
                    // Missing pagination counts as having no more results.
                    val hasMore = resultEntity.pagination?.hasMore() ?: false
                    
                    // "View all" action is only offered when more results are available
                    val action = resultEntity.searchParamsMap?.takeIf { hasMore }?.let {
                        // The resolved format label, not its key, is passed as the format
                        // argument, so a Books row gets the view-all title formatted with the
                        // localized Books text.
                        val labelKey = stringsDataSource.getString(key)
                        val title = stringsDataSource.getLocalizedString(VIEW_ALL_NEW_CONTENT_PAGE_TITLE.key, mapOf(Pair("format", labelKey)))
                        DashboardSearchAction(title, SearchRequest.from(it))
                    }

                   DashboardData(key, getId, hasMore, searchAction = action)
                } else {
                    null
                }
            }
            // The new-at-library section is only created when at least one format row survived.
            if (bibData.isNotEmpty()) {
                section1 = DashboardSection(DashboardSectionType.BIBS, NEW_AT_LIBRARY.key, bibData)
            }
        }
        sections[0] = section1

        // On order
        val onOrderTitle = stringsDataSource.getString(ON_ORDER_PAGE_TITLE.key)
        // The on-order entry does not depend on the data model: it is a single search action with
        // a fixed request and a prompt title.
        val data = DashboardData(
            list = listOf(
                DashboardSearchAction(
                    onOrderTitle,
                    SearchRequest(
                        searchType = "bl",
                        query = "nw:[0 TO 180]",
                        sort = "newly_acquired",
                        filterPreferences = SearchFilterPreferences(listOf(SearchFilterFieldPreference("ON_ORDER", true))),
                    ),
                    promptTitle = stringsDataSource.getString(HomeStringKey.ON_ORDER_ACTION_TITLE.key)
                )
            )
        )
        sections[1] = DashboardSection(DashboardSectionType.ON_ORDER, list = listOf(data))

        // Events
        val events = dashboardDataModel.events?.results?.mapNotNull { eventId ->
            dashboardDataModel.entities?.events?.get(eventId)?.mapToData()?.apply {
                // Virtual events show the online-event label, and a null isVirtual is treated as
                // not virtual. Otherwise the branch ID is looked up in locations first and then in
                // places, and a null branchId leaves branchName null.
                branchName = if (isVirtual == true) {
                    stringsDataSource.getString(ONLINE_EVENT.key)
                } else {
                    branchId?.let {
                        dashboardDataModel.entities?.locations?.get(it)?.name ?: dashboardDataModel.entities?.places?.get(branchId)?.name
                    }
                }
            }
        }
        // Null or empty events collapse to an empty list, so the when below only has to test for
        // emptiness.
        val eventsData = events?.takeIf { it.isNotEmpty() }
            ?.let {
                // The filter count comes from the current filters with an empty selection set; if
                // from returns null, filterCount stays null.
                val filter = EventsFilterDataModel.from(dashboardDataModel, emptySet(), filters, stringsDataSource, null)
                DashboardData(list = it, filterCount = filter?.selectedFilterCount())
            }
            ?.let { listOf(it) } ?: emptyList()
        val eventsSection = when {
            // Events pagination still sets hasMore here, even though no event resolved.
            eventsData.isEmpty() && hasSettings -> {
                DashboardSection(
                    DashboardSectionType.EVENTS,
                    EVENTS.key,
                    eventsData,
                    dashboardDataModel.events?.pagination?.hasMore() ?: false,
                    EmptyStateData(
                        EMPTY_EVENTS_TITLE.key,
                        EMPTY_EVENTS_MESSAGE.key
                    )
                )
            }
            // With events present the section carries no empty state. With no events and
            // hasSettings false, the slot stays null and is dropped.
            eventsData.isNotEmpty() -> {
                DashboardSection(
                    DashboardSectionType.EVENTS,
                    EVENTS.key,
                    eventsData,
                    dashboardDataModel.events?.pagination?.hasMore() ?: false
                )
            }
            else -> {null}
        }
        sections[2] = eventsSection

        // staff lists data
        val lists = dashboardDataModel.lists?.items?.map{it.toLong()}?.mapNotNull { id -> dashboardDataModel.entities?.lists?.get(id) }
        // Each staff list item is converted with toLong before lookup, unknown IDs are skipped,
        // and the section exists only when at least one list resolves.
        val section = lists?.takeIf { it.isNotEmpty() }?.let { DashboardData(list = it) }?.let { listOf(it) }?.let {
            DashboardSection(DashboardSectionType.STAFF_LIST, STAFF_LISTS.key, it)
        }
        sections[3] = section
        // filterNotNull keeps slot order. For example, with no explore data, no events and
        // hasSettings false, the result is [ON_ORDER] or [ON_ORDER, STAFF_LIST].
        return arrayListOf(*sections.filterNotNull().toTypedArray())
    }
}
