/*
 * Holds a facet filter entry from Gson. The JSON key "selected" maps to the mutable isSelected
 * flag.
 */
package app.library

import com.google.gson.annotations.SerializedName

data class EventFacetFieldFilter(
    val count: Int?,
    @SerializedName("selected")
    var isSelected: Boolean?,
    val value: String?
)

typealias FacetFilter = EventFacetFieldFilter
