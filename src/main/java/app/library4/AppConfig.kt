/*
 * Contract for reading cached library information and reloading it, with reload reporting a
 * failure status.
 */
package app.library4

import app.library.LibraryInformation
import network.api.SiteStatus

interface AppConfig {
    fun getCachedInfo(): LibraryInformation?
    fun reset(): SiteStatus?
}
