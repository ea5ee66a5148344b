/*
 * Holds dashboard result strings and pagination, with search parameters read by Gson from the JSON
 * key searchParams.
 */
package app.library

import com.google.gson.annotations.SerializedName

data class DashboardResult(
    val results: List<String>?,
    val pagination: Pagination?,
    @SerializedName("searchParams") val searchParamsMap: Map<String, String>?
)
