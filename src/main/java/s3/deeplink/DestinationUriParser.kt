/*
 * Parses URLs into DeepLinkDestination values by path prefix, but only for local URIs or ones
 * matching the gateway's CMS URL. Any other URI, a null path or an unmatched prefix gives null,
 * which leaves the router to its whitelist check.
 */
package s3.deeplink

import android.net.Uri
import app.prefs.AccountPreferences
import app.uri.isLocalUri
import app.uri.matchesCmsUrl
import app.uri.queryParameters
import com.selsanex.core.datamodels.requestmodel.SearchRequest

class DestinationUriParser(
    private val sharedPreferenceStorage: AccountPreferences
) : UriParser<DeepLinkDestination> {

    override fun parse(uri: Uri): DeepLinkDestination? {

        return when {
            // make sure the uri is from a known domain
            uri.isLocalUri() || uri.matchesCmsUrl(
                sharedPreferenceStorage.libraryGatewayData?.cmsUrl ?: ""
            ) -> uri.path?.run {
                // Prefixes are tested in order with startsWith, so longer paths such as
                // /user/login/extra still match.
                when {
                    startsWith("/user/login") -> DeepLinkDestination.Login

                    startsWith("/v2/search") -> {
                        val query = uri.queryParameters()
                        // a shelf search yields no destination
                        if (query.containsKey("shelf")) {
                            return null
                        }
                        DeepLinkDestination.Search(SearchRequest.from(query))
                    }

                    startsWith("/locations") -> {
                        // "/locations/42" splits to ["", "locations", "42"], giving ID 42.
                        // "/locations" (two parts) and "/locations/" (empty last part) give null.
                        val path = split('/')
                        if (path.size > 2 && path.last().isNotEmpty()) {
                            DeepLinkDestination.Location(
                                locationID = path.last(),
                            )
                        } else {
                            null
                        }
                    }
                    else -> null
                }
            }
            else -> null
        }
    }
}
