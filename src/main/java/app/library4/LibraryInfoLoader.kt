/*
 * Contract for fetching library gateway data, failing with a SiteStatus.
 */
package app.library4

import app.library.LibraryGatewayData
import app.library.Result
import network.api.SiteStatus

interface LibraryInfoLoader {
    fun loadLibraryInfo(): Result<LibraryGatewayData, SiteStatus>
}
