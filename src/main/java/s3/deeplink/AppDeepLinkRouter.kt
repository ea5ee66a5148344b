package s3.deeplink

import app.qualeza.ObjectAdapter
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
