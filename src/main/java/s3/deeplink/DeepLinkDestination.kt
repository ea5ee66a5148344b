/*
 * Places a parsed link can open: login, a search built from query parameters, or one location.
 */
package s3.deeplink

import com.selsanex.core.datamodels.requestmodel.SearchRequest

sealed class DeepLinkDestination {
    object Login : DeepLinkDestination()
    data class Search(val request: SearchRequest) : DeepLinkDestination()
    data class Location(val locationID: String) : DeepLinkDestination()
}
