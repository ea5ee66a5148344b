/*
 * Routes URLs through the AppHelpers parser to RequestStatus results. Any URL that parser leaves
 * unhandled is always opened externally when the request is for a new window; other requests fall
 * back to the whitelist check.
 */
package s3.deeplink

import android.net.Uri
import app.location3.AppHelpers
import s3.deeplink.WhitelistEntryProvider as ObjectAdapter
import app.library4.RequestContext

class NewWindowDeepLinkRouter(
    deepLinkRouter: DeepLinkHandler<RequestStatus>,
    whitelistEntryProvider: ObjectAdapter,
) : DeepLinkRouter<RequestStatus>(
    deepLinkRouter = deepLinkRouter,
    uriParser = AppHelpers(),
    whitelistEntryProvider = whitelistEntryProvider,
) {

    override fun shouldOpenExternally(uri: Uri, requestContext: RequestContext): Boolean {
        return when (requestContext) {
            RequestContext.NEW_WINDOW -> true
            else -> super.shouldOpenExternally(
                uri,
                requestContext
            )
        }
    }
}
