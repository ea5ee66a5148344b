/*
 * Pairs a dashboard title with the search request it runs; promptTitle defaults to the title.
 */
package app.library

import com.selsanex.core.datamodels.requestmodel.SearchRequest

data class DashboardSearchAction(
    val title: String,
    val request: SearchRequest,
    val promptTitle: String = title
)
