/*
 * Wires DeepLinkRouter to the app's destinations. DestinationUriParser, reading account
 * preferences, picks the URLs handed to the handler, and the rest go to the whitelist check.
 */
package s3.deeplink

import s3.deeplink.WhitelistEntryProvider as ObjectAdapter
import app.prefs.AccountPreferences

class AppDeepLinkRouter(
    sharedPreferenceStorage: AccountPreferences,
    deepLinkRouter: DeepLinkHandler<DeepLinkDestination>,
    whitelistEntryProvider: ObjectAdapter,
) : DeepLinkRouter<DeepLinkDestination>(
    deepLinkRouter = deepLinkRouter,
    uriParser = DestinationUriParser(sharedPreferenceStorage),
    whitelistEntryProvider = whitelistEntryProvider,
)
