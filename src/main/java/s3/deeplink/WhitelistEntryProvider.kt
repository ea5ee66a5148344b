package s3.deeplink

import app.prefs.AccountPreferences
import javax.inject.Inject

/**
 * Gives the deep-link routers the preferences whose stored library information lists the web
 * hosts that the app's web views open themselves (webWhitelistEntries).
 */
class WhitelistEntryProvider @Inject constructor(val accountPreferences: AccountPreferences)
