/*
 * Holds a parsed dashboard payload, and mapToData fills in its two derived fields in place.
 * Referenced system message ids become message objects, and the filter options map is rebuilt from
 * the featured-events flag. The method changes this instance and returns it, so callers get the
 * same object back. isValid only requires the entities table.
 */
package app.library

import app.library2.EventsKey
import com.selsanex.core.datamodels.SystemMessageData
import com.google.gson.annotations.SerializedName

data class DashboardDataModel(
    val entities: DashboardEntities?,
    val events: DashboardEvents?,
    val explore: ExploreSections?,
    val lists: ItemList?,
    var options: Map<String, FilterOption>?,
    @field:SerializedName("systemMessages") val systemMessageItems: SystemMessageIdList?,
    var systemMessagesList: List<SystemMessageData>? = null
) : FieldMapping<DashboardDataModel> {

    override fun mapToData(): DashboardDataModel {
        // Resolve the referenced message ids against the entity table
        systemMessagesList = systemMessageItems?.items?.mapNotNull {
            // Each id goes through toLong before the lookup. Ids with no match are dropped, and a
            // null entities table gives an empty list rather than null.
            entities?.systemMessages?.get(it.toLong())
        }

        // The featured filter is only offered when featured events exist
        options = if (events?.hasFeaturedEvents == true) {
            // mapOf keeps insertion order, so FEATURED comes before CANCELLED here.
            mapOf(
                FilterType.FEATURED.name to FilterOption(
                    FilterType.FEATURED,
                    EventsKey.EVENT_FILTER_OPTION_FEATURED
                ),
                FilterType.CANCELLED.name to FilterOption(
                    FilterType.CANCELLED,
                    EventsKey.EVENT_FILTER_OPTION_CANCELLED
                )
            )
        } else {
            // A null events object also lands here, so only the cancelled option is offered.
            mapOf(
                FilterType.CANCELLED.name to FilterOption(
                    FilterType.CANCELLED,
                    EventsKey.EVENT_FILTER_OPTION_CANCELLED
                )
            )
        }

        return this@DashboardDataModel
    }

    /**
     * The other sections may still be null when this returns true.
     */
    override fun isValid(): Boolean {
        return entities != null
    }
}
