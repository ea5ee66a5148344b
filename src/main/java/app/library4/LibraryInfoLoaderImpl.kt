/*
 * Fetches library gateway data synchronously. runBlocking holds the calling thread while the
 * repository's safeAPICallMapped runs a new LibraryInfoContinuation, with ApiErrorMapper mapping
 * failures to a SiteStatus.
 */
package app.library4

import app.library.LibraryGatewayData
import app.library.Result
import kotlinx.coroutines.runBlocking
import library.ApiErrorMapper
import library.LibraryInfoContinuation
import library.LibraryManagerImpl
import network.api.SiteStatus
import javax.inject.Inject

class LibraryInfoLoaderImpl @Inject constructor(
    private val repository: LibraryManagerImpl
) : LibraryInfoLoader {

    override fun loadLibraryInfo(): Result<LibraryGatewayData, SiteStatus> {
        val apiCall = LibraryInfoContinuation(repository)
        return runBlocking {
            repository.safeAPICallMapped(apiCall, ApiErrorMapper())
        }
    }
}
