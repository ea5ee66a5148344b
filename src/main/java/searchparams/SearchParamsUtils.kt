package searchparams

import com.google.gson.JsonObject
import com.selsanex.core.datamodels.SearchFilterFieldPreference
import com.selsanex.core.datamodels.SearchFilterPreferences

// Search filter preferences to and from the flat "field -> values" search parameters the gateway
// takes; several values of one field are joined with commas.

/** The keys of a search request itself; every other key is a filter field. */
private val requestKeys = setOf("searchType", "query", "page", "sort", "view")

/**
 * For example, field "format" with ["BK","DVD"] becomes "format" to "BK,DVD". An empty list gives
 * "". A field listed twice keeps its last entry. An identifier containing a comma splits in two
 * when read back.
 */
fun SearchFilterPreferences.toSearchParamsMap(): Map<String, String> =
    fields.associate { it.fieldIdentifier to it.preferredFilterIdentifiers.joinToString(",") }

fun JsonObject.addProperties(params: Map<String, String>) {
    // A key the object already has is overwritten with the new value.
    params.forEach { (key, value) -> addProperty(key, value) }
}

/**
 * Null when the parameters hold no filter field.
 */
fun SearchFilterPreferences.Companion.from(params: Map<String, String>): SearchFilterPreferences? =
    params.filterKeys { it !in requestKeys }
        .map { (key, value) -> SearchFilterFieldPreference(key, value.split(",")) }
        .takeIf { it.isNotEmpty() }
        ?.let { SearchFilterPreferences(it) }
